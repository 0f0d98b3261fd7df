// Stand-in for V2TIMValueCallback of the Tencent IM SDK 5.x (com.tencent.imsdk.v2): the result of a call.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
