// Stand-in for XPopup 2.x (com.lxj.xpopup), which no served package provides.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;

/** A popup whose content hangs below the view given to XPopup.Builder.atView. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    LayoutParams getContentLayoutParams() {
        int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        LayoutParams params = new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (popupInfo.atView != null) {
            Rect rect = new Rect();
            popupInfo.atView.getGlobalVisibleRect(rect);
            params.topMargin = rect.bottom;
        }
        return params;
    }
}
