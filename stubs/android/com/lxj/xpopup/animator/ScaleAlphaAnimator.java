// Stand-in for XPopup 2.x (com.lxj.xpopup), which no served package provides.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** Scales and fades the content in from the point the animation names. */
public class ScaleAlphaAnimator extends PopupAnimator {
    public ScaleAlphaAnimator(View targetView, int animationDuration, PopupAnimation popupAnimation) {
        super(targetView, animationDuration, popupAnimation);
    }
}
