// Stand-in for V2TIMOfflinePushInfo of the Tencent IM SDK 5.x (com.tencent.imsdk.v2): the push shown to
// an offline receiver. Nothing is pushed here, so it holds nothing.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
