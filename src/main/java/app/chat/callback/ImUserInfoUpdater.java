/*
 * Updates the IM profile in two asynchronous steps: it fetches the current full profile for the
 * given user ID, changes the nickname and optionally the avatar URL on that object, then submits
 * it through setSelfInfo. Failures at either step are only logged, and the caller gets no result
 * back, so nothing after the call can rely on the update having happened.
 */
package app.chat.callback;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ImUserInfoUpdater {

    /**
     * Sets the IM nickname of the given user and, if one is given, the avatar URL.
     */
    public static void updateSelfInfo(String userId, String nickname, String faceUrl) {

        // First get current info
        List<String> userIds = new ArrayList<>();
        // Fetching first gives setSelfInfo a full profile object whose other fields come from the
        // server rather than defaults.
        userIds.add(userId);

        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {

                // A null or empty result ends the update silently, with nothing logged.
                if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.isEmpty()) {
                    return;
                }
                final V2TIMUserFullInfo myInfo = v2TIMUserFullInfos.get(0);

                // The nickname is set unconditionally, even when null or empty.
                myInfo.setNickname(nickname);

                // An empty or null faceUrl leaves the fetched avatar unchanged.
                if (!TextUtils.isEmpty(faceUrl))
                    myInfo.setFaceUrl(faceUrl);

                V2TIMManager.getInstance().setSelfInfo(myInfo, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.logInfo("ImUser", "IM setSelfInfo error:" + desc);
                    }
                    @Override
                    public void onSuccess() {
                        LogUtils.logInfo("ImUser", "IM setSelfInfo success");
                    }
                });
            }
            @Override
            public void onError(int code, String desc) {
                LogUtils.logInfo("ImUser", "IM getUsersInfo error:" + desc);
            }
        });
    }

}
