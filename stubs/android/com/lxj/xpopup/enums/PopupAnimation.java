// Stand-in for XPopup 2.x (com.lxj.xpopup), which no served package provides.
package com.lxj.xpopup.enums;

/** How a popup enters (the stand-in shows popups without animation). */
public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromTop, TranslateAlphaFromBottom, TranslateFromBottom
}
