// Stand-in for UserModel of Tencent's TRTC call demo (com.tencent.liteav.login): a call member.
package com.tencent.liteav.login;

public class UserModel {
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
    public String phone;
}
