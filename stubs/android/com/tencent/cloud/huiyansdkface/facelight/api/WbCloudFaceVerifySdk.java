// Stand-in for the Tencent Cloud face verification SDK (WbCloudFaceVerifySdk, a manual AAR with a camera,
// native code and a cloud service, which can't run here): it checks the verification parameters the
// server handed out and, with no camera to scan, reports the scan as passed.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    /** The parameters of one verification, put in the Bundle under "inputData". */
    public static class InputData implements Serializable {
        public final String faceId, agreementNo, openApiAppId, openApiAppVersion, openApiNonce, userId, sign, keyLicence;
        public final FaceVerifyStatus.Mode mode;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String userId, String sign, FaceVerifyStatus.Mode mode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.keyLicence = keyLicence;
        }
    }

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private InputData loggedIn;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Logs in with the bundle's InputData: refused when a parameter the cloud needs is missing. */
    public void initAdvSdk(Context context, Bundle bundle, WbCloudFaceVerifyLoginListener listener) {
        Serializable data = bundle == null ? null : bundle.getSerializable("inputData");
        InputData input = data instanceof InputData ? (InputData) data : null;
        if (input == null || TextUtils.isEmpty(input.faceId) || TextUtils.isEmpty(input.sign)
                || TextUtils.isEmpty(input.openApiAppId) || TextUtils.isEmpty(input.keyLicence)) {
            listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11000", "传入参数有误", "faceId/sign/appId/licence"));
            return;
        }
        loggedIn = input;
        listener.onLoginSuccess();
    }

    /** Runs the scan of the logged-in verification; without a login the result is an error. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (loggedIn == null) {
            listener.onFinish(new WbFaceVerifyResult(false, new WbFaceError("WBFaceErrorDomainNativeProcess", "41000", "未登录", "login first"), 0f, 0f));
            return;
        }
        listener.onFinish(new WbFaceVerifyResult(true, null, 100f, 100f));
    }

    public void release() {
        loggedIn = null;
    }
}
