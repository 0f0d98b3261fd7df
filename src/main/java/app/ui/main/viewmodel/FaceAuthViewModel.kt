/*
 * Sends doctor identity-check requests. The three authentication steps go through requestResponse
 * with showLoading set. The read calls go through request and return a LiveData each time.
 * checkFace(), the checkFaceData getter and getCheckFace() all start the same face-check request,
 * and every call or property read sends a new one.
 */
package app.ui.main.viewmodel

import androidx.lifecycle.LiveData
import app.base.ui.BaseViewModel
import app.base.ui.api
import app.base.ui.requestResponse

class FaceAuthViewModel : BaseViewModel() {

    /**
     * 医生身份认证 step1
     */
    fun doctorAuthStep1(authPhoto:String?,smsCode:String) = requestResponse(
        {
            // authPhoto may be null and is put into the params unchanged, beside the required
            // smsCode.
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
    fun doctorAuthStep2(isSuccess:Boolean) = requestResponse(
        {
            // Step 2 sends only the boolean outcome under the key isSuccess.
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
    fun doctorAuthStep3(isSuccess:Boolean) = requestResponse(
        {
            // Step 3 builds the same one-key body as step 2 but calls submitAuthStep3.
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
    fun getCheckFace(): LiveData<Any?> = request({ api.checkFace() })

    /**
     * Alias for getCheckFace; each call starts a new request.
     */
    fun checkFace() = getCheckFace()

    /**
     * The property's default getter would be named getCheckFace and clash with the method above on
     * the JVM, so it is renamed.
     */
    @get:JvmName("checkFaceData")
    val checkFace get() = getCheckFace()

    /**
     * 医生账户信息
     */
    fun getDoctorAccountInfo(): LiveData<Any?> = request({ api.getYsbAccount() })

    /**
     * 获取人脸核验参数
     */
    fun getFaceVerifyParamForDoctorApp(): LiveData<Any?> = request({ api.getFaceVerifyParam() },)

}
