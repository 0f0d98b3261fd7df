// Stand-in for the Tencent Cloud face verification SDK (see WbCloudFaceVerifySdk).
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;
    private final WbFaceError error;
    private final float liveRate, similarity;

    public WbFaceVerifyResult(boolean success, WbFaceError error, float liveRate, float similarity) {
        this.success = success;
        this.error = error;
        this.liveRate = liveRate;
        this.similarity = similarity;
    }

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }

    public String getLiveRate() {
        return String.valueOf(liveRate);
    }

    public String getSimilarity() {
        return String.valueOf(similarity);
    }
}
