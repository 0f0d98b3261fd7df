// Stand-in for CustomBtnBean of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): one button of a
// chat's own button row: its action name, icon and label.
package com.tencent.qcloud.tim.uikit.modules.message;

public class CustomBtnBean {
    private final String value;
    private final int iconResId;
    private final String title;

    public CustomBtnBean(String value, int iconResId, String title) {
        this.value = value;
        this.iconResId = iconResId;
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }
}
