// Stand-in for XPopup 2.x (com.lxj.xpopup), which no served package provides.
package com.lxj.xpopup.core;

/** The options an XPopup.Builder collects and hands to the popup it builds. */
public class PopupInfo {
    public Boolean hasShadowBg = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    /** The view an attached popup sits next to, and on which side of it. */
    public android.view.View atView;
    public com.lxj.xpopup.enums.PopupPosition popupPosition;
    public int offsetY;
    public int maxHeight;
    public com.lxj.xpopup.enums.PopupAnimation popupAnimation;
    public boolean isViewMode;
    public boolean autoOpenSoftInput = true;
    public boolean autoFocusEditText = true;
    public boolean enableDrag = true;
    public boolean isLightStatusBar;
    public com.lxj.xpopup.interfaces.XPopupCallback xPopupCallback;
}
