// Stand-in for TIMElemType of the Tencent IM SDK 5.x (com.tencent.imsdk): the kinds of message element.
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Image, Sound, Custom, File, Video
}
