// Stand-in for TIMConversationType of the Tencent IM SDK 5.x (com.tencent.imsdk): the kinds of conversation.
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
