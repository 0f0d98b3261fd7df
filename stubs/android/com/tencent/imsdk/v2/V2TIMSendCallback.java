// Stand-in for V2TIMSendCallback of the Tencent IM SDK 5.x (com.tencent.imsdk.v2): the outcome of a send.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
