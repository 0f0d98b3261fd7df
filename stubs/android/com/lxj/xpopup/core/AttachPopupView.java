// Stand-in for XPopup 2.x (com.lxj.xpopup), which no served package provides.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupPosition;

/** A popup placed next to its anchor view (popupInfo.atView): below it, or above it for PopupPosition.Top. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    LayoutParams getContentLayoutParams() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] at = new int[2];
            atView.getLocationInWindow(at);
            params.leftMargin = at[0];
            params.topMargin = Math.max(0, (popupInfo.popupPosition == PopupPosition.Top ? at[1] : at[1] + atView.getHeight())
                    + popupInfo.offsetY);
        }
        return params;
    }
}
