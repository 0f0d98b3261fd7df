// Stand-in for TIMCallBack of the Tencent IM SDK 5.x (com.tencent.imsdk): the outcome of a call.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
