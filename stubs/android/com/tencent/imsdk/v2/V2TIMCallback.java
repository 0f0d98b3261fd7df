// Stand-in for V2TIMCallback of the Tencent IM SDK 5.x (com.tencent.imsdk.v2): the outcome of a call.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
