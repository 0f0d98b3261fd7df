// Stand-in for IUIKitCallBack of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the outcome of a
// chat-kit call.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
