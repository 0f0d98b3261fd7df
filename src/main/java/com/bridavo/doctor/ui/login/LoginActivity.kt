/*
 * Runs the doctor sign-in screen. The user can switch between password login and SMS-code login,
 * and the screen checks the inputs and the agreement checkbox before sending a DoLoginBean through
 * LoginViewModel. If exactly one organisation comes back, it is stored in UserStore; the screen
 * then either opens the assistant conversation or fetches and saves the doctor profile and runs
 * the face check before MainActivity. Several organisations open MultiOrgSelectActivity instead.
 * The loginType field decides which fields are shown and which bean is built, and a first-run
 * agreement popup must be accepted before use.
 */
package com.bridavo.doctor.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent
import com.bridavo.doctor.bean.information.CheckFaceResp
import com.bridavo.doctor.bean.login.DoLoginBean
import com.bridavo.doctor.bean.login.MultiOrgInfoBean
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityLoginBinding
import com.bridavo.doctor.http.ApiException
import com.bridavo.doctor.ui.main.FaceAuthActivity
import com.bridavo.doctor.ui.main.MainActivity
import com.bridavo.doctor.ui.medicalassistant.AssistantConversationActivity
import com.bridavo.doctor.widget.NormalWebViewActivity
import com.bridavo.doctor.wxapi.WXEntryActivity
import app.config.AppConfig
import app.doctor.core.AppInitializer
import app.doctor.core.dialog.CommonDialog
import app.base.ui.ViewClickUtils
import app.ui.main.viewmodel.FaceAuthViewModel
import app.password.viewmodel.PasswordViewModel
import app.util.UserStore
import app.viewmodel.DoctorInfoViewModel
import app.viewmodel.LoginViewModel
import app.viewmodel.MessageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description 登录
 */
class LoginActivity : BaseVBActivity<ActivityLoginBinding>() {

    /**
     * Gives the face-check result that is read after the profile is saved; a checkface value of 1
     * sends the user to FaceAuthActivity instead of MainActivity.
     */
    private val checkFaceViewModel: FaceAuthViewModel by viewModels()

    /**
     * Sends the SMS code; a non-null result from its LiveData starts the resend countdown.
     */
    private val smsViewModel: PasswordViewModel by viewModels()
    private val privacyPolicyViewModel: MessageViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val userInfoViewModel: DoctorInfoViewModel by viewModels()
    /**
     * Keeps the running countdown so startCountdown can cancel it before launching a new one.
     */
    private var timerJob: Job? = null  // 用于跟踪定时任务
    private var showDialog = false
    /**
     * Tracks whether the password is shown as plain text; each ivPwVisible click flips it together
     * with the field's inputType and the eye icon.
     */
    private var passwordVisible = false
    /**
     * Set to true the first time the checkbox is ticked and never cleared here; validateAndLogin
     * reads the checkbox itself, not this flag.
     */
    private var agreementChecked = false

    /**
     * Only 1 (password) and 2 (SMS code) are assigned; updateLoginModeUi treats anything other
     * than 1 as SMS mode.
     */
    private var loginType = 1

    /**
     * The class sets loginType with the literals 1 and 2, not with these entries.
     */
    enum class LoginType(var value: Int) {
        WX(1), //微信登录
        PHONE(2), //手机号登录
        USER_NAME(3), //用户名登录
        ALI(4),
        QQ(5) //QQ登录
    }

    /**
     * Sets the white status bar, the agreement label, the checkbox listener and the initial
     * password mode. The agreement popup keeps appearing until onAgreementAccepted has stored
     * KEY_SHOW_AUTHORIZE_DIALOG as true.
     */
    override fun initView(savedInstanceState: Bundle?) {

        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, com.blankj.utilcode.util.ColorUtils.getColor(R.color.white))

        // Moves the placeholder view down by the status bar height so the content starts below the
        // bar.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.vPlaceholder)

        // 设置UI
        binding.ivLogo.setImageResource(R.mipmap.ic_launcher)
        // Returning true consumes the long press, so no ordinary click follows it.
        binding.ivLogo.setOnLongClickListener {
            binding.tvVersion.text = "版本号：V1.3.0"
            return@setOnLongClickListener true
        }

        // 初始化复选框点击事件
        setupCheckboxClickListener()

        // 设置协议文本
        setupAgreementText()

        // 初始化界面显示
        updateLoginModeUi()

        // 添加事件监听
        addEventListener {
            // Only FaceAuthResultEvent is handled; this event arrives after the face check and
            // leads to MainActivity.
            when (it) {
                is FaceAuthResultEvent -> navigateToMain()
            }
        }
        // 尚未同意过协议时弹出协议对话框
        val decodeBool = UserStore.instance.mmkv.decodeBool("KEY_SHOW_AUTHORIZE_DIALOG", false)
        if (!decodeBool) {
            showAgreementDialog()
        }
        // onNewIntent repeats this read, so a later intent delivered to the same instance replaces
        // the value.
        showDialog = intent.getBooleanExtra("show_dialog", false)
    }

    // 重写 onNewIntent 方法处理新进入的 Intent
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent) // 调用父类方法，确保父类的逻辑正常执行
        showDialog = intent.getBooleanExtra("show_dialog", false)
    }

    /**
     * Builds the checkbox label with SpanUtils. Each bracketed title gets its own non-underlined
     * click span in the main colour, and the user and privacy titles open through
     * loadPrivacyPolicy.
     */
    private fun setupAgreementText() {
        val spanUtils = SpanUtils.with(binding.tvPrivate)
            .append("本人已阅读并同意")
            .append("《用户协议》")
            .setClickSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.mainColor), false) { view ->
                onUserAgreementClick(view)
            }
            .append("和")
            .append("《${com.blankj.utilcode.util.StringUtils.getString(R.string.app_short_name)}隐私政策》")
            .setClickSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.mainColor), false) { view ->
                onPrivacyPolicyClick(view)
            }

        // isSdfServer 为 false 时才显示"《腾讯云CA数字证书服务协议》"
        if (!AppConfig.isSdfServer()) {
            // The certificate agreement is appended only when AppConfig.isSdfServer() returns
            // false.
            spanUtils.append("《腾讯云CA数字证书服务协议》")
                .setClickSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.mainColor), false) { view ->
                    onCertificateAgreementClick(view)
                }
        }

        // Must come after every append so the finished spans are applied to tvPrivate.
        spanUtils.create()
    }

    private fun setupCheckboxClickListener() {
        // Unticking the box later leaves agreementChecked as true.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !agreementChecked) {
                agreementChecked = true
            }
        }
    }

    override fun initListener() {
        super.initListener()
        val views = arrayOf(
            binding.btnLogin,
            binding.tvForgetPassword,
            binding.tvRegister,
            binding.tvPwLogin,
            binding.tvCodeLogin,
            binding.ivPwVisible,
            binding.tvGetPhoneCode,
            binding.tvWxLogin
        )

        // A single shared handler routes each click by comparing the clicked view with the binding
        // fields.
        ViewClickUtils.setClickListeners(views) { view ->
            when (view) {

                binding.tvPwLogin -> {
                    loginType = 1
                    updateLoginModeUi()
                }

                binding.tvCodeLogin -> {
                    loginType = 2
                    updateLoginModeUi()
                }

                binding.ivPwVisible -> {
                    if (passwordVisible) {
                        passwordVisible = false
                        // inputType switches between two values so the same field hides or shows
                        // the password text.
                        binding.etPassword.inputType = 129
                        binding.ivPwVisible.setImageResource(R.drawable.ic_close_eye)
                    } else {
                        passwordVisible = true
                        binding.etPassword.inputType = 145
                        binding.ivPwVisible.setImageResource(R.drawable.ic_open_eye)
                    }
                    // Puts the cursor back after the last character once the input type has
                    // changed.
                    binding.etPassword.setSelection(binding.etPassword.length())
                }

                binding.tvGetPhoneCode -> {
                    val phoneNumber = binding.etMobile.text.toString().trim()
                    if (phoneNumber.isBlank()) {
                        ToastUtils.showShort("请输入手机号码")
                        return@setClickListeners
                    }
                    // Accepts only an 11-character number starting with 1; for example, a
                    // 10-character entry or one starting with 2 gets the error toast.
                    if (phoneNumber.isBlank() || !phoneNumber.startsWith("1")
                        || phoneNumber.length != 11
                    ) {
                        ToastUtils.showShort("请输入正确的手机号")
                        return@setClickListeners
                    }
                    requestSmsCode(phoneNumber)
                }

                binding.tvForgetPassword -> {
                    startActivity(Intent(this, FindPasswordActivity::class.java))
                }

                binding.tvWxLogin -> {
                    WXEntryActivity.launch(this, AppInitializer.getWxApi(), false)
                }

                binding.btnLogin -> {
                    validateAndLogin()
                }

            }
        }
    }

    /**
     * 更新登录模式界面显示
     */
    private fun updateLoginModeUi() {
        // Called on every mode switch. It clears the password text each time, while the phone and
        // code fields keep what the user typed.
        val isPwLoginMode = loginType == 1
        if (isPwLoginMode) {
            binding.etPassword.visibility = View.VISIBLE
            binding.etPhoneCode.visibility = View.GONE
        } else {
            binding.etPassword.visibility = View.GONE
            binding.etPhoneCode.visibility = View.VISIBLE
        }

        binding.etPassword.setText("")
        binding.tvPwLogin.isActivated = isPwLoginMode  //设置选中状态
        binding.tvCodeLogin.isActivated = !isPwLoginMode
        binding.ivPwVisible.visibility = if (isPwLoginMode) View.VISIBLE else View.GONE
        binding.vPwType.visibility = if (isPwLoginMode) View.VISIBLE else View.GONE
        binding.tvForgetPassword.visibility = if (isPwLoginMode) View.VISIBLE else View.GONE
        binding.tvGetPhoneCode.visibility = if (isPwLoginMode) View.GONE else View.VISIBLE
    }

    /**
     * 验证输入并执行登录
     */
    private fun validateAndLogin() {
        // Both branches return the pair (secret, phone): the password in mode 1, otherwise the SMS
        // code. Each empty field shows its own hint as a toast and returns before the agreement
        // check.
        val (password, phoneNumber) = if (loginType == 1) {
            val pwd = binding.etPassword.text.toString().trim()
            val phone = binding.etMobile.text.toString().trim()

            if (phone.isEmpty()) {
                ToastUtils.showShort(binding.etMobile.hint);
                return
            }
            if (pwd.isEmpty()) {
                ToastUtils.showShort(binding.etPassword.hint);
                return
            }

            Pair(pwd, phone)
        } else {
            val phone = binding.etMobile.text.toString().trim()
            val code = binding.etPhoneCode.text.toString().trim()

            if (phone.isEmpty()) {
                ToastUtils.showShort(binding.etMobile.hint);
                return
            }
            if (code.isEmpty()) {
                ToastUtils.showShort(binding.etPhoneCode.hint);
                return
            }

            Pair(code, phone)
        }
        //判断是否勾选协议
        if (!binding.checkbox.isChecked) {
            ToastUtils.showShort("请仔细阅读并勾选协议政策")
            return
        }
        // Only the password path goes through ViewClickUtils.encryptPassword; the SMS code is sent
        // as typed.
        val loginBean = if (loginType == 2) {
            DoLoginBean.buildPhoneSmsCodeLoginInfo(phoneNumber, password)
        } else {
            DoLoginBean.buildUserPwLoginInfo(phoneNumber, ViewClickUtils.encryptPassword(password))
        }
        login(loginBean)
    }

    /**
     * Finishing the activity removes the login screen once MainActivity has been started.
     */
    private fun navigateToMain() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity::class.java)
        finish()
    }

    private fun exitApp() {
        // Called when the first-run agreement is declined.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(true)
    }

    /**
     * 检查是否已过人脸认证
     */
    private fun observeFaceCheck() {
        // Loading stays visible until a result arrives. A CheckFaceResp with checkface == 1 hides
        // the loading and opens FaceAuthActivity with "faceLogin", whose result event then reaches
        // navigateToMain through initView. Any other value or result type goes straight to
        // MainActivity.
        showLoading()
        checkFaceViewModel.checkFace.observe(this) { resp ->
            if (resp is CheckFaceResp && resp.checkface == 1) {
                dismissLoading()
                FaceAuthActivity.start(this, "faceLogin")
            } else {
                navigateToMain()
            }
        }
    }

    /**
     * 观察用户信息更新
     */
    private fun observeUserInfo() {
        // Runs only after a login that returns a single organisation that is not an assistant. A
        // UserBean is saved through AppInitializer before the face check starts, and other result
        // types are ignored.
        userInfoViewModel.doctorInfo.observe(this) { resp ->
            if (resp is UserBean) {
                AppInitializer.saveUser(resp)
                observeFaceCheck()
            }
        }
    }

    /**
     * 加载隐私政策
     */
    private fun loadPrivacyPolicy(key: String) {
        // Opens the policy page only when h5Url starts with "http", which covers both http and
        // https addresses; a blank URL or any other scheme does nothing.
        privacyPolicyViewModel.getPrivacyPolicy(key).observe(this) { resp ->
            if (resp is PrivacyPolicyBean) {
                if (resp.h5Url.isNullOrBlank()) return@observe
                if (resp.h5Url?.startsWith("http") == true) {
                    NormalWebViewActivity.start(this, resp.h5Url, resp.name)
                }
            }
        }
    }

    /**
     * 请求手机验证码
     * @param phoneNumber 手机号码
     */
    private fun requestSmsCode(phoneNumber: String) {
        showLoading()
        // Any non-null result counts as success, shows the toast and starts the countdown; a null
        // result only hides the loading.
        smsViewModel.sendSmsCode(phoneNumber, 1).observe(this) { isSuccess ->
            dismissLoading()
            if (isSuccess != null) {
                startCountdown()
                ToastUtils.showShort("短信已发送")
            }
        }
    }

    private fun startCountdown() {
        // 取消之前的计时器，避免多个计时器同时运行
        timerJob?.let {
            if (!it.isCancelled) {
                it.cancel()
            }
        }

        // The job runs in this activity's lifecycle scope, so it ends when this activity is
        // destroyed.
        binding.tvGetPhoneCode.isEnabled = false
        // Runs 60 ticks one second apart, with i going from 0 to 59. Each tick shows 59 - i, so
        // the label reads 59, 58 … 0, and the last tick re-enables the button.
        timerJob = lifecycleScope.launch(Dispatchers.Main) {
            for (i in 0 until 60) {
                runOnUiThread { updateCountdownText(i) }
                delay(1000) // 延迟1秒
            }
        }
    }

    /**
     * At second = 59 the text first becomes "0秒后重试" and is then replaced with the request prompt.
     * This means the button comes back about 59 seconds after the code was sent.
     */
    private fun updateCountdownText(second: Int) {
        binding.tvGetPhoneCode.text = String.format("%s秒后重试", 59 - second)
        // 当计时器归零时执行清理操作
        if (second == 59) {
            binding.tvGetPhoneCode.isEnabled = true
            binding.tvGetPhoneCode.text = "获取验证码"
        }
    }

    /**
     * Routes the result by its type. An ApiException shows its msg in a dialog, and a list is
     * narrowed to its MultiOrgInfoBean entries. A single entry is stored in
     * UserStore.multiOrgInfo: for doctorType "assistant" it opens AssistantConversationActivity
     * and finishes, otherwise it starts the profile fetch. Two or more entries open
     * MultiOrgSelectActivity; an empty list or any other type only hides the loading.
     */
    private fun login(loginBean: DoLoginBean) {
        showLoading()
        loginViewModel.mLogin(loginBean).observe(this) { result ->
            if (result is ApiException) {
                dismissLoading()
                CommonDialog.show(
                    "",
                    result.msg,
                    "关闭"
                ) { }
                return@observe
            } else if (result is MutableList<*>) {
                // 过滤出有效的登录信息
                val loginInfoList = result.filterIsInstance<MultiOrgInfoBean>()
                if (loginInfoList.size == 1) {
                    // 单一机构处理
                    val currentUserStore = UserStore.instance
                    currentUserStore.multiOrgInfo = loginInfoList.first()
                    if (currentUserStore.multiOrgInfo?.doctorType == "assistant") {
                        dismissLoading()
                        AssistantConversationActivity.start(
                            this,
                            currentUserStore.multiOrgInfo?.doctorType
                        )
                        finish()
                    } else {
                        observeUserInfo()
                    }
                    // Returns early so loading stays on screen while the profile and face checks
                    // run.
                    return@observe
                } else if (loginInfoList.size > 1) {
                    // 多机构处理
                    MultiOrgSelectActivity.start(this, loginInfoList.toTypedArray())
                }
            }
            dismissLoading()
        }
    }

    /**
     * Stores the accepted flag so initView skips the popup on later launches, and ticks the
     * checkbox for the user.
     */
    private fun onAgreementAccepted() {
        val userStore = UserStore.instance
        userStore.mmkv.encode("KEY_SHOW_AUTHORIZE_DIALOG", true)
        binding.checkbox.isChecked = true
    }

    /**
     * 显示用户协议对话框
     */
    private fun showAgreementDialog() {
        // 获取应用名称资源
        val appName = com.blankj.utilcode.util.StringUtils.getString(R.string.app_name)
        // The short name is also used to find the privacy title in the text. Each click span's
        // start is found with indexOf, so the titles must appear word for word. The popup cannot
        // be closed with Back or an outside touch and is capped at 80% of the screen height.
        // Agreeing calls onAgreementAccepted and cancelling calls exitApp.
        val appNameShort = com.blankj.utilcode.util.StringUtils.getString(R.string.app_short_name)

        // 构建协议文本
        val text = """
            欢迎使用${appName}，
            请仔细阅读《用户协议》与《${appNameShort}隐私政策》里相关内容，包含有：
            我们可能收集的信息
            我们如何收集和使用您的信息
            我们如何使用Cookie和同类技术
            我们如何共享、转让、公开披露您的个人信息
            用户业务数据和公开信息
            我们如何保护您的个人信息
            您如何管理您的个人信息
            查看更多请点击协议
            如果您同意请点击“同意”开始使用我们的产品和服务
            """.trimIndent()

        // 创建可点击的文本
        val spannableString = SpannableString(text).apply {
            // 设置用户协议点击事件
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Uses the same key as the user-agreement link in the checkbox label.
                        loadPrivacyPolicy("doctor_yonghuxieyi")
                    }
                },
                text.indexOf("《用户协议》"),
                text.indexOf("《用户协议》") + "《用户协议》".length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            // 设置隐私政策点击事件
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Uses the same key as the privacy link in the checkbox label.
                        loadPrivacyPolicy("doctor_yinsizhengce")
                    }
                },
                text.indexOf("《${appNameShort}隐私政策》"),
                text.indexOf("《${appNameShort}隐私政策》") + 9,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // 显示确认对话框
        XPopup.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .maxHeight((com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 0.8).toInt())
            .asConfirm(
                "温馨提示",
                spannableString,
                "取消", "同意",
                { onAgreementAccepted() },
                { exitApp() },
                false,
                R.layout.popup_my_confim
            )
            .show()
    }

    /**
     * 用户协议点击事件
     * @param view 被点击的视图
     */
    private fun onUserAgreementClick(view: View) {
        // The view argument is not read; the method only fits the click-span callback shape.
        loadPrivacyPolicy("doctor_yonghuxieyi")
    }

    /**
     * 隐私政策点击事件
     * @param view 被点击的视图
     */
    private fun onPrivacyPolicyClick(view: View) {
        loadPrivacyPolicy("doctor_yinsizhengce")
    }

    /**
     * 腾讯云CA数字证书服务协议点击事件
     * @param view 被点击的视图
     */
    private fun onCertificateAgreementClick(view: View) {
        // 打开腾讯云CA数字证书服务协议链接
        val url = "https://cloud.tencent.com/document/product/301/90001"
        // Unlike the other two agreements, this page opens a fixed web address directly, without a
        // key lookup through privacyPolicyViewModel.
        val title = "数字证书服务协议"

        // 使用已有的NormalWebViewActivity打开协议内容
        NormalWebViewActivity.start(this, url, title)
    }

    companion object {
    }
}
