package app.ui.main.viewmodel

import app.base.ui.BaseViewModel
import app.base.ui.api

/**
 * Auth steps 1–3 show a loading indicator; the face-check, account and verify-parameter queries
 * run without one.
 */
class FaceAuthViewModel : BaseViewModel() {

    /**
     * 医生身份认证 step1
     */
    fun doctorAuthStep1(authPhoto:String?,smsCode:String) = request(
        {
            // authPhoto may be null and is handed to params unchanged; smsCode is required.
            api.submitAuthStep1(
                params(
                    "authPhoto" to authPhoto,
                    "smsCode" to smsCode
                )
            )
        },
        showLoading = true
    )

    /**
     * 医生身份认证 step2
     */
    fun doctorAuthStep2(isSuccess:Boolean) = request(
        {
            api.submitAuthStep2(
                params(
                    "isSuccess" to isSuccess
                )
            )
        },
        showLoading = true
    )

    /**
     * 医生身份认证 step3
     */
    fun doctorAuthStep3(isSuccess:Boolean) = request(
        {
            api.submitAuthStep3(
                params(
                    "isSuccess" to isSuccess
                )
            )
        },
        showLoading = true
    )

    /**
     * 检查人脸识别状态
     */
    fun getCheckFace() = request({ api.checkFace() })

    /**
     * 医生账户信息
     */
    fun getDoctorAccountInfo() = request({ api.getYsbAccount() })

    /**
     * 获取人脸核验参数
     */
    fun getFaceVerifyParamForDoctorApp() = request({ api.getFaceVerifyParam() },)

}
