// Stand-in for ProfileManager of Tencent's TRTC call demo (com.tencent.liteav.login): the signed-in
// account of the call module, which the chat kit (TUIKit.login) fills in.
package com.tencent.liteav.login;

public class ProfileManager {
    private static final ProfileManager instance = new ProfileManager();
    private final UserModel userModel = new UserModel();

    public static ProfileManager getInstance() {
        return instance;
    }

    public UserModel getUserModel() {
        return userModel;
    }
}
