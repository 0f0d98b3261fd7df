// Stand-in for the media elements of the Tencent IM SDK 5.x (com.tencent.imsdk): an image, video or
// file element, carrying the path of what was sent.
package com.tencent.imsdk;

public class TIMFileElem extends TIMElem {
    private final String path;

    public TIMFileElem(TIMElemType type, String path) {
        this.type = type;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
