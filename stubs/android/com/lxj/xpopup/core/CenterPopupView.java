// Stand-in for XPopup 2.x (com.lxj.xpopup), which no served package provides.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup whose content sits in the middle of the screen. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
