// Stand-in for the Tencent Cloud face verification SDK (see WbCloudFaceVerifySdk).
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    /** The verification mode: GRADE is the graded liveness check the app asks for. */
    public enum Mode {
        GRADE
    }
}
