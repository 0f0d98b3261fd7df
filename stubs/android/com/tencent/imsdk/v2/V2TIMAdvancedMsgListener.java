// Stand-in for V2TIMAdvancedMsgListener of the Tencent IM SDK 5.x (com.tencent.imsdk.v2): new messages for
// the signed-in account.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
