// Stand-in for V2TIMManager of the Tencent IM SDK 5.x (com.tencent.imsdk.v2), whose native library and
// server can't be had: signing an account in on this device, the accounts' profiles, and the message
// manager. Any account with a non-empty id and sig is let in; messages kept for it (see TIMManager)
// arrive after it signs in. Callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static V2TIMMessageManager messageManager;

    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private String loginUser;
    private V2TIMGroupListener groupListener;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static synchronized V2TIMMessageManager getMessageManager() {
        if (messageManager == null) messageManager = new V2TIMMessageManager();
        return messageManager;
    }

    static void post(Runnable work) {
        main.post(work);
    }

    /** Signs userID in on this device, in place of any account signed in before. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            post(() -> callback.onError(6017, "invalid userID or userSig"));
            return;
        }
        synchronized (this) {
            loginUser = userID;
        }
        getMessageManager();
        post(callback::onSuccess);
        TIMManager.getInstance().deliverWaiting(userID);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        if (callback != null) post(callback::onSuccess);
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Kept for group events, which the app's server would cause (none here). */
    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        synchronized (this) {
            for (String userID : userIDList) infos.add(profileOf(userID));
        }
        post(() -> callback.onSuccess(infos));
    }

    /** Stores the signed-in account's nickname and avatar. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                post(() -> callback.onError(6014, "not logged in"));
                return;
            }
            V2TIMUserFullInfo profile = profileOf(loginUser);
            profile.setNickname(info.getNickName());
            profile.setFaceUrl(info.getFaceUrl());
        }
        post(callback::onSuccess);
    }

    private V2TIMUserFullInfo profileOf(String userID) {
        return profiles.computeIfAbsent(userID, id -> {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.setUserID(id);
            return info;
        });
    }
}
