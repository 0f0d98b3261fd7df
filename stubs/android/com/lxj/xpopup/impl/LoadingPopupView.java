// Stand-in for XPopup 2.x (com.lxj.xpopup), which no served package provides.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jupin.yishibang.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;

/** A spinner with an optional title under it. */
public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // Uses a layout of this app, whereas XPopup inflates its own bundled loading layout.
        return R.layout.uibase_xpopup_loading;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        showTitle();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        showTitle();
        return this;
    }

    private void showTitle() {
        TextView titleView = getPopupImplView() == null ? null : getPopupImplView().findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }
}
