/*
 * Serves the screens for wallet and login passwords, SMS codes and WeChat binding. Each request
 * method builds a parameter map, encrypts any password with ViewClickUtils.encrypt and runs the
 * doctor API call through ApiClient. It then posts the result into a lazily created ResultLiveData
 * that the page observes through a public getter. The getter returns that same instance.
 * setLoginPw and setPassword share setPasswordResult, so an observer cannot tell from the value
 * which call produced it.
 */
package app.password.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.base.ui.ResultLiveData
import app.base.ui.ViewClickUtils
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.password.CheckPasswordSettingResp
import com.bridavo.doctor.bean.wallet.WechatBindStatusBean
import com.bridavo.doctor.http.ApiException

class PasswordViewModel : BaseViewModel() {

    private val _checkPasswordResult by lazy { ResultLiveData<CheckPasswordSettingResp>() }
    val checkPasswordResult get() = _checkPasswordResult

    private val _setPasswordResult by lazy { ResultLiveData<Any>() }
    val setPasswordResult get() = _setPasswordResult

    private val _walletPasswordResult by lazy { ResultLiveData<Any>() }
    val walletPasswordResult get() = _walletPasswordResult

    /** 短信验证码发送结果：成功为响应，失败为 null */
    private val _smsCodeResult by lazy { ResultLiveData<Any>() }
    val smsCodeResult get() = _smsCodeResult

    private val _bindStatusResult by lazy { ResultLiveData<WechatBindStatusBean>() }
    val bindStatusResult get() = _bindStatusResult

    fun checkPasswordSetting() {
        ApiClient.launch(this, { ApiClient.doctorApi().checkWalletPasswordSetting() }, {
            // Only the data field is posted, so a null response posts null.
            checkPasswordResult.postValue(it?.data)
        })
    }

    fun checkWalletPassword(password: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["password"] = ViewClickUtils.encrypt(password)
        // walletPasswordResult can hold either the response data or an ApiException, so observers
        // must check the type of the value.
        ApiClient.launchWithError(this, { ApiClient.doctorApi().checkWalletPassword(paramsMap) },
            { walletPasswordResult.postValue(it?.data) },
            {
                // 接口错误交给页面处理
                if (it is ApiException) {
                    walletPasswordResult.postValue(it)
                    // Returns true only for ApiException and false for any other error, and the
                    // Boolean goes back to launchWithError.
                    return@launchWithError true
                }
                false
            })
    }

    /**
     * 发送短信验证码（type：11 登录，12 实名认证）；结果也交给 smsCodeResult
     */
    fun sendSmsCode(phone: String, type: Int): LiveData<Any?> {
        // A fresh LiveData is made for each call, so a caller can observe just this request as
        // well as the shared smsCodeResult.
        val result = MutableLiveData<Any?>()
        ApiClient.launch(this, { ApiClient.doctorApi().sendSms(hashMapOf("mobile" to phone, "type" to type)) }, {
            // The whole response is posted here, not its data field, unlike the other methods.
            smsCodeResult.postValue(it)
            result.postValue(it)
        })
        return result
    }

    fun getBindStatus() {
        // The bind-status request is sent with an empty parameter map.
        val paramsMap = HashMap<String, Any>()
        ApiClient.launch(this, { ApiClient.doctorApi().getWeChatBindStatus(paramsMap) },
            { bindStatusResult.postValue(it?.data) })
    }

    fun setLoginPw(password: String, phone: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["password"] = ViewClickUtils.encrypt(password)
        paramsMap["phone"] = phone
        ApiClient.launch(this, { ApiClient.doctorApi().setLoginPassword(paramsMap) },
            { setPasswordResult.postValue(it?.data) })
    }

    fun setPassword(password: String, type: String, originalPassword: String? = null) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["password"] = ViewClickUtils.encrypt(password)
        paramsMap["type"] = type
        // originalPassword is sent, encrypted like the new password, only when the caller supplies
        // it; otherwise the key is absent from the request.
        if (originalPassword != null) {
            paramsMap["originalPassword"] = ViewClickUtils.encrypt(originalPassword)
        }
        ApiClient.launch(this, { ApiClient.doctorApi().setWalletPassword(paramsMap) },
            { setPasswordResult.postValue(it?.data) })
    }
}
