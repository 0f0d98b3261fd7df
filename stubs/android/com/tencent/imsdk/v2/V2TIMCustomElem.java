// Stand-in for V2TIMCustomElem of the Tencent IM SDK 5.x (com.tencent.imsdk.v2): the app's own bytes.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
