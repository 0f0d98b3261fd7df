/*
 * Drives an SMS-code login screen: the user enters a phone number, requests a code, ticks the
 * agreement checkbox and logs in. Click handlers check the input and call the three view models.
 * Results come back through LiveData observers, which clear the loading state, start the resend
 * countdown, open agreement pages, or store the organisation info and open MainActivity. Ticking
 * the checkbox the first time runs SDK initialisation, and a tap outside a focused input field
 * drops focus and hides the keyboard.
 */
package com.bridavo.doctor.ui.doctorhelp

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.res.ColorResUtils
import com.blankj.utilcode.util.StringUtils
import app.common.ui.util.TitleBarHelper
import app.doctor.core.AppInitializer
import app.base.ui.ViewClickUtils
import app.doctor.core.dialog.DialogUtils
import app.password.viewmodel.PasswordViewModel
import app.util.UserStore
import app.viewmodel.LoginViewModel
import app.viewmodel.MessageViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.login.MultiOrgInfoBean
import com.bridavo.doctor.bean.org.OrgInfoBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityLoginYsbBinding
import com.bridavo.doctor.http.ApiException
import com.bridavo.doctor.ui.main.MainActivity
import com.bridavo.doctor.widget.NormalWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 验证码登录页面
 */
class YSBLoginActivity : BaseVBActivity<ActivityLoginYsbBinding>() {

    private var agreementShown = false  // SDK 只初始化一次

    /**
     * Holds the running countdown so that a later successful send can cancel it before starting a
     * new one; it is null until the first code is sent.
     */
    private var timerJob: Job? = null
    private val smsViewModel: PasswordViewModel by viewModels()
    private val privacyViewModel: MessageViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    override fun initViews(savedInstanceState: Bundle?) {
        TitleBarHelper.setStatusBarColor(this, ColorResUtils.getColor(R.color.white))
        TitleBarHelper.applyPlaceholder(binding.vPlaceholder)
        // A long press on the logo replaces the version label's text, and returning true consumes
        // the press.
        binding.ivLogo.setOnLongClickListener {
            binding.tvVersion.text = "版本号：V1.3.0"
            true
        }
        setupAgreementText()
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !agreementShown) {
                AppInitializer.initSdks()
                agreementShown = true
            }
        }
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // A policy page opens only when h5Url is non-blank and begins with "http", which also
        // matches https; a null result, a blank URL or any other scheme is ignored.
        privacyViewModel.getPrivacyPolicy().observe(this) { it ->
            it ?: return@observe
            if (it.h5Url.isNullOrBlank()) return@observe
            if (it.h5Url!!.startsWith("http")) {
                NormalWebViewActivity.start(this, it.h5Url, it.name)
            }
        }
        // setLoading runs for every emission, while the countdown and toast happen only for a
        // non-null result.
        smsViewModel.smsCodeResult.observe(this) {
            setLoading()
            it?.let {
                startCountdown()
                ToastUtils.showShort("短信已发送")
            }
        }
    }

    override fun setClickListeners() {
        super.setClickListeners()
        ViewClickUtils.setThrottleClick(binding.btnLogin, binding.tvGetPhoneCode) {
            if (it == binding.tvGetPhoneCode) {
                val mobile = binding.etMobile.text.toString().trim()
                if (mobile.isBlank()) {
                    ToastUtils.showShort("请输入手机号码")
                    return@setThrottleClick
                }
                // Only an 11-character number that begins with 1 passes; a 10-digit entry or one
                // starting with 2 gets the error toast.
                if (mobile.isBlank() || !mobile.startsWith("1") || mobile.length != 11) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return@setThrottleClick
                }
                requestSmsCode(mobile)
            } else if (it == binding.btnLogin) {
                doLogin()
            }
        }
    }

    private fun doLogin() {
        val mobile = binding.etMobile.text.toString().trim()
        val code = binding.etPhoneCode.text.toString().trim()
        // The checks run in this order: phone length, then code, then agreement. The first one
        // that fails shows its toast and returns before any request is made.
        if (mobile.length < 11) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        if (TextUtils.isEmpty(code)) {
            // The code field's hint text is used as the toast message.
            ToastUtils.showShort(binding.etPhoneCode.hint)
            return
        }
        if (!binding.checkbox.isChecked) {
            ToastUtils.showShort("请阅读并同意协议")
            return
        }
        val paramsMap = HashMap<String, Any>()
        paramsMap["userName"] = mobile
        paramsMap["smsCode"] = code
        paramsMap["loginType"] = 2
        showLoading()
        // The emitted value is either a MultiOrgInfoBean or an ApiException, and each type is
        // handled separately. Each tap attaches its own observer to the LiveData that ysbLogin
        // returns.
        loginViewModel.ysbLogin(paramsMap).observe(this) {
            setLoading()
            val bean = it as? MultiOrgInfoBean
            bean?.let { userBean ->
                UserStore.instance.setMultiOrgInfo(userBean)
                // The organisation id is saved as a string together with its code and name, and
                // both UserStore writes finish before MainActivity is started.
                UserStore.instance.saveOrgInfo(
                    OrgInfoBean(
                        userBean.organizationId.toString(),
                        userBean.organizationCode,
                        userBean.organizationName
                    )
                )
                startActivity(Intent(this, MainActivity::class.java))
            }
            if (it is ApiException) {
                DialogUtils.showDialog("", it.msg, "关闭") {}
            }
        }
    }



    private fun requestAgreement(groupName: String?) {
        // The result is delivered to the getPrivacyPolicy observer set up in observeViewModels.
        privacyViewModel.fetchPrivacyPolicy(groupName)
    }

    private fun requestSmsCode(mobile: String) {
        showLoading()
        // The fixed second argument 11 is passed through unchanged.
        smsViewModel.sendSmsCode(mobile, 11)
    }

    // 判断触摸点是否在输入框之外
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            // Example: a field at screen x 100 with width 200 gives left 100 and right 300.
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + v.width
            val bottom = top + v.height
            // The comparisons are strict, so a touch exactly on an edge, such as rawX 300 in that
            // example, counts as outside.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    // 协议说明文字及点击查看
    private fun setupAgreementText() {
        SpanUtils
            .with(binding.tvPrivate)
            .append("本人已阅读并同意")
            .append("《用户注册协议》")
            .setClickSpan(ColorResUtils.getColor(R.color.mainColor), false) {
                requestAgreement("ysb_ruanjianyonghuzhuce")
            }
            .append("和")
            .append("《" + StringUtils.getString(R.string.app_name) + "平台隐私政策》")
            .setClickSpan(ColorResUtils.getColor(R.color.mainColor), false) {
                requestAgreement("ysb_pingtaiyinsizhengce")
            }.create()
    }

    // 收起键盘
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. The event is always passed on to super, so the view that
        // was touched still receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (isTouchOutsideEditText(it, ev)) {
                    it.clearFocus()
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 验证码60s倒计时开始
    private fun startCountdown() {
        // Cancelling the previous job first stops two loops from writing to the button text at
        // once.
        if (timerJob?.isCancelled == false) timerJob?.cancel()
        binding.tvGetPhoneCode.isEnabled = false
        // The job runs in this activity's lifecycle scope, so it is cancelled when this activity
        // is destroyed.
        timerJob = lifecycleScope.launch(Dispatchers.Main) {
            // remainingTime goes from 0 to 59, one step per second, so the label counts down from
            // 59 and the button is usable again after about 59 seconds.
            for (remainingTime in 0 until 60) {
                runOnUiThread { updateCountdownText(this@YSBLoginActivity, remainingTime) }
                delay(1000L)
            }
        }
    }

    private fun updateCountdownText(activity: YSBLoginActivity, remainingTime: Int) {
        // Example: remainingTime 0 shows "59秒后重试", and 58 shows "1秒后重试".
        activity.binding.tvGetPhoneCode.text =
            String.format("%s秒后重试", (59 - remainingTime))
        // On the last step the "0" text is replaced at once by the original label and the button
        // is enabled again.
        if (remainingTime == 59) {
            activity.binding.tvGetPhoneCode.isEnabled = true
            activity.binding.tvGetPhoneCode.text = "获取验证码"
        }
    }
}
