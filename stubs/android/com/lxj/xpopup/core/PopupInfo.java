// Stand-in for XPopup 2.x (com.lxj.xpopup), which no served package provides.
package com.lxj.xpopup.core;

/** The options an XPopup.Builder collects and hands to the popup it builds. */
public class PopupInfo {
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
