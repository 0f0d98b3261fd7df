// Stand-in for GeneralConfig of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the IM app id.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private int sdkAppId;

    public int getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }
}
