// Stand-in for TIMCustomElem of the Tencent IM SDK 5.x (com.tencent.imsdk): an element carrying the
// app's own bytes (its JSON commands).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public TIMCustomElem() {
        type = TIMElemType.Custom;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
