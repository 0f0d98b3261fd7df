// Stand-in for IMEventListener of the app's TUIKit fork (com.tencent.qcloud.tim.uikit): the IM account's
// session events. The account is signed out elsewhere or its sig expires only at Tencent's service,
// which this stand-in does not reach, so neither event arrives.
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }
}
