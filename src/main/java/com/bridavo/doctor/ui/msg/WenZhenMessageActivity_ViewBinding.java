/*
 * Binds the list view and refresh layout of a WenZhenMessageActivity by id when constructed, and
 * fails if either view is missing or of the wrong type. unbind clears both fields and the target.
 */
package com.bridavo.doctor.ui.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WenZhenMessageActivity_ViewBinding implements Unbinder {
    public WenZhenMessageActivity target;

    public WenZhenMessageActivity_ViewBinding(WenZhenMessageActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WenZhenMessageActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.refresh_layout = null;
    }
}
