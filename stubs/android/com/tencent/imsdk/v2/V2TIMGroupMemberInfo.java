// Stand-in for V2TIMGroupMemberInfo of the Tencent IM SDK 5.x (com.tencent.imsdk.v2): a group member.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;

    public V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
