// Stand-in for XPopup 2.x (com.lxj.xpopup), which no served package provides.
package com.lxj.xpopup.core;

/** The options an XPopup.Builder collects and hands to the popup it builds. */
public class PopupInfo {
    /** Where an attached popup sits by its anchor, how it enters, and the popup's callback. */
    public com.lxj.xpopup.enums.PopupPosition popupPosition;
    public int offsetY;
    public com.lxj.xpopup.enums.PopupAnimation popupAnimation;
    public boolean autoOpenSoftInput = true;
    public boolean autoFocusEditText = true;
    public boolean isLightStatusBar;
    public com.lxj.xpopup.interfaces.XPopupCallback xPopupCallback;

    public Boolean hasShadowBg = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public android.view.View atView;
    public int maxHeight;
    public Boolean enableDrag = true;
    public Boolean isViewMode = false;
    public boolean isDarkTheme = false;
}
