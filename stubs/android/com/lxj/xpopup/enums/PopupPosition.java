// Stand-in for XPopup 2.x (com.lxj.xpopup), which no served package provides.
package com.lxj.xpopup.enums;

/** The side of its anchor view an attached popup sits on. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
