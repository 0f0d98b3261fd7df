/*
 * Runs a doctor's real-name authentication as a staged screen: document and SMS-code submission,
 * then face verification, then signing, then a completion screen. fetchAccountInfo loads the
 * account, and bindAccountInfo picks the starting stage from authStep. Each stage's handler swaps
 * the visible panes, relabels the single bottom button and sets bottomBtn, which
 * handleBottomButton reads to choose the next request. Network calls return observables watched
 * with the activity as owner, and their results go to companion-object handlers that take the
 * activity explicitly. A SignatureStampEvent from the event bus triggers the final step.
 */
package com.bridavo.doctor.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.base.ui.ViewClickUtils
import app.ui.main.viewmodel.FaceAuthViewModel
import app.password.viewmodel.PasswordViewModel
import app.util.EventPoster
import app.util.ImagePreview
import app.util.ImageUploader
import app.util.setVisibleOrGone
import app.viewmodel.MessageViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.event.info.UserInfoUpdateEvent
import com.bridavo.doctor.bean.event.recipe.SignatureStampEvent
import com.bridavo.doctor.bean.information.DoctorAccountInfoResp
import com.bridavo.doctor.bean.information.FaceVerifyParamBean
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRealNameAuthBinding
import com.bridavo.doctor.ui.main.dialog.ReadAgreementPopupView
import com.bridavo.doctor.ui.recipe.signature.SignDrawActivity
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide

class RealNameAuthActivity : BaseVBActivity<ActivityRealNameAuthBinding>() {

    /**
     * Created with this activity at field initialisation. It is started only after an SMS send
     * succeeds, and cancelled both after step 1 succeeds and in onDestroy.
     */
    private val smsTimer: SmsCountDownTimer = SmsCountDownTimer(this)
    /**
     * The only state handleBottomButton reads. It stays null until bindAccountInfo sets it, so
     * before then, or for an unhandled authStep, the bottom button does nothing.
     */
    private var bottomBtn: BottomBtn? = null
    /**
     * Set only by onAccountInfoLoaded. The upload callback writes the new photo URL into
     * authPhoto, which submitAuth then requires.
     */
    private var accountInfo: DoctorAccountInfoResp? = null
    /**
     * An empty value means the agreement URL has not been fetched yet. openAgreement makes the
     * request only in that case.
     */
    private var privacyUrl: String = ""

    /**
     * Each holder object is a () -> T, so it serves directly as the lazy initializer and runs once
     * for this activity.
     */
    private val privacyRepo: MessageViewModel by lazy(PrivacyRepoHolder)
    private val realNameRepo: FaceAuthViewModel by lazy(RealNameViewModelHolder)
    private val smsRepo: PasswordViewModel by lazy(SmsRepoHolder)
    /**
     * Lazy, so the popup captures privacyUrl on first show. That show happens only after the URL
     * is non-empty, because both paths into showAgreementPopup guarantee it.
     */
    private val agreementPopup: ReadAgreementPopupView by lazy {
        ReadAgreementPopupView(this, privacyUrl, CheckAgreementAction(this))
    }

    /**
     * The action the bottom button runs next. handleBottomButton maps each value to one request,
     * and every stage handler sets it together with the button label.
     */
    enum class BottomBtn {
        ZZRZ_NEXT,
        RLSB_START,
        RLSB_SUCCESS_NEXT,
        RLSB_FAILK_RESTART,
        SIGN_SUCCESS_HOME
    }

    /**
     * The event observer is registered before the account fetch, so a signature event is not
     * missed while the screen loads.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        getViewBinding().titleBarView.setOnLeftBtnClickListener {
            finish()
        }

        // 签名盖章完成后继续认证流程
        observeEventBus {
            if (it is SignatureStampEvent) onSignatureStamped(this)
        }
        // Everything starts here: the result flows through onAccountInfoLoaded into
        // bindAccountInfo, which sets the first stage.
        fetchAccountInfo()
    }

    override fun initListener() {
        super.initListener()

        val binding = getViewBinding()
        val listener = AuthClickListener(binding, this)
        // One listener serves all three views and dispatches on view identity in handleClick.
        ViewClickUtils.setOnClickListeners(arrayOf(binding.btnBottom, binding.btnGetSmsCode, binding.ivAuthPic), onClick = listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks, so onTick and onFinish do not write to the binding after the
        // activity is gone.
        smsTimer.cancel()
    }

    /**
     * A function-type class, so it can be passed straight as the onClick argument.
     */
    private class AuthClickListener(
        private val binding: ActivityRealNameAuthBinding,
        private val activity: RealNameAuthActivity
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            handleClick(view)
        }

        private fun handleClick(view: View) {
            when (view) {
                binding.btnBottom -> activity.handleBottomButton()
                binding.btnGetSmsCode -> {
                    // Disabled before the request to block repeat taps. onSmsSent re-enables it on
                    // failure, and the timer's onFinish re-enables it after a success.
                    binding.btnGetSmsCode.isEnabled = false
                    activity.accountInfo?.phone?.let {
                        activity.showLoading()
                        activity.smsRepo.sendSmsCode(it, 12)
                            .observe(activity) { data ->
                                AuthClickListener.onSmsSent(activity, data)
                            }
                    }
                }
                binding.ivAuthPic -> activity.requestStoragePermission()
            }
        }

        companion object {
            /**
             * Null data counts as a failed send. Any non-null value starts the countdown.
             */
            private fun onSmsSent(activity: RealNameAuthActivity, data: Any?) {
                activity.hideLoading()
                if (data != null) {
                    activity.smsTimer.start()
                    ToastUtils.showShort("短信已发送")
                } else {
                    activity.getViewBinding().btnGetSmsCode.isEnabled = true
                }
            }
        }
    }

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, RealNameAuthActivity::class.java))
        }

        private fun onSignatureStamped(activity: RealNameAuthActivity) {
            activity.fetchAuthStatus()
        }

        /**
         * Result of step 1. Only a BaseResponse is treated as success; anything else just hides
         * loading and leaves the stage unchanged. On success it clears the SMS countdown state,
         * then branches on the account info captured when the step was submitted.
         */
        private fun onSubmitAuthResult(activity: RealNameAuthActivity, info: DoctorAccountInfoResp, data: Any?) {
            activity.hideLoading()
            if (data is BaseResponse<*>) {
                val binding = activity.getViewBinding()
                binding.btnGetSmsCode.text = "获取验证码"
                binding.btnGetSmsCode.isEnabled = true
                activity.smsTimer.cancel()

                val serverFlag = info.checkfaceStatus
                // null maps to false, so checkfaceStatus 1 opens the face stage, while 0, 2 or
                // null go straight to SignDrawActivity.
                val needFace = serverFlag?.let { it == 1 } ?: false

                if (needFace) {
                    binding.tvRlsb.isSelected = true
                    binding.scrollPersonInfo.setVisibleOrGone(false)
                    binding.llAuthTip.setVisibleOrGone(true)
                    binding.btnBottom.text = "开始"
                    activity.bottomBtn = BottomBtn.RLSB_START
                    binding.groupAgreeAgreement.setVisibleOrGone(false)
                } else {
                    activity.startActivity(Intent(activity, SignDrawActivity::class.java))
                }
            }
        }

        /**
         * Result of step 2. When isAutoSign is true (after a passed face check), it opens signing.
         * When it is false (after a failed one), it returns to the document stage with the
         * checkbox and code cleared, so step 1 must be submitted again.
         */
        private fun onAuthTypeResult(activity: RealNameAuthActivity, isAutoSign: Boolean, data: Any?) {
            activity.hideLoading()
            if (data is BaseResponse<*>) {
                val binding = activity.getViewBinding()
                if (isAutoSign) {
                    activity.startActivity(Intent(activity, SignDrawActivity::class.java))
                } else {
                    binding.tvRlsb.isSelected = false
                    binding.scrollPersonInfo.setVisibleOrGone(true)
                    binding.llAuthResult.setVisibleOrGone(false)
                    binding.btnBottom.text = "下一步"
                    binding.checkbox.isChecked = false
                    ViewClickUtils.setEditText(binding.etInputSmsCode, "")
                    binding.groupAgreeAgreement.setVisibleOrGone(true)
                    activity.bottomBtn = BottomBtn.ZZRZ_NEXT
                }
            }
        }

        /**
         * A missing bean or a blank URL aborts silently. privacyUrl then stays empty, so the next
         * tap fetches it again.
         */
        private fun onPrivacyPolicyLoaded(activity: RealNameAuthActivity, data: Any?) {
            activity.hideLoading()
            val bean = data as? PrivacyPolicyBean ?: return
            val url = bean.h5Url
            if (url.isNullOrBlank()) return
            activity.privacyUrl = url
            activity.showAgreementPopup()
        }

        /**
         * Any other data type leaves accountInfo and bottomBtn null, which keeps the bottom button
         * inert.
         */
        private fun onAccountInfoLoaded(activity: RealNameAuthActivity, data: Any?) {
            activity.hideLoading()
            val info = data as? DoctorAccountInfoResp ?: return
            activity.accountInfo = info
            activity.bindAccountInfo()
        }

        private fun onAgreementClick(activity: RealNameAuthActivity, view: View) {
            activity.openAgreement()
        }

        /**
         * Result of the final step. On success it shows the completion pane, switches the button
         * to finish the activity, and posts UserInfoUpdateEvent so subscribers can refresh the
         * user data.
         */
        private fun onAuthSubmitted(activity: RealNameAuthActivity, data: Any?) {
            activity.hideLoading()
            if (data is BaseResponse<*>) {
                val binding = activity.getViewBinding()
                binding.groupAgreeAgreement.setVisibleOrGone(false)
                binding.tvSzqm.isSelected = true
                binding.ivResultIcon.setImageResource(R.drawable.icon_auth_success)
                binding.tvResultStatus.text = "认证完成"
                binding.tvResultMsg.text = "您已认证通过且完成\n回到首页后可进行接诊及开方"
                binding.scrollPersonInfo.setVisibleOrGone(false)
                binding.llAuthResult.setVisibleOrGone(true)
                binding.btnBottom.text = "回到首页"
                activity.bottomBtn = BottomBtn.SIGN_SUCCESS_HOME

                EventPoster.post(UserInfoUpdateEvent())
            }
        }

        /**
         * Maps the SDK result onto the result pane. A success shows the pass state, and a failure
         * with an error or a null result shows the fail state. The SDK instance is released after
         * each result.
         */
        private fun onFaceVerifyResult(activity: RealNameAuthActivity, result: WbFaceVerifyResult?) {
            LogUtils.a("onResult", result)
            if (result != null) {
                if (result.isSuccess) {
                    // 刷脸成功回调
                    activity.showVerifyResult(true)
                } else {
                    val error = result.error
                    if (error != null) {
                        // 刷脸失败回调
                        LogUtils.a("刷脸失败！domain=${error.domain} ;code= ${error.code} ;desc=${error.desc};reason=${error.reason}")
                        // Comparison failures also log liveRate and similarity for diagnosis.
                        if (error.domain == "WBFaceErrorDomainCompareServer") {
                            LogUtils.a("对比失败，liveRate=${result.liveRate}; similarity=${result.similarity}")
                        }
                        ToastUtils.showShort("刷脸失败!${error.desc}")
                        activity.showVerifyResult(false)
                    }
                }
            } else {
                ToastUtils.showShort("未获取到结果")
                activity.showVerifyResult(false)
            }
            WbCloudFaceVerifySdk.getInstance().release()
        }

        /**
         * Called only from onLoginSuccess, so verification starts after the SDK login has
         * completed.
         */
        private fun onFaceLoginSuccess(activity: RealNameAuthActivity) {
            activity.startFaceVerifyFlow()
        }
    }

    /**
     * 提交身份认证 STEP1
     */
    private fun submitAuth() {
        // Checks run in order: photo, then SMS code, then agreement checkbox. Each failure shows a
        // toast and returns before any request, and a missing accountInfo returns silently.
        val info = accountInfo ?: return
        val authPic = info.authPhoto
        if (authPic.isNullOrBlank()) {
            ToastUtils.showShort("请上传认证照片")
            return
        }
        val inputSmsCode = getViewBinding().etInputSmsCode.text.trim().toString()
        if (inputSmsCode.isBlank()) {
            ToastUtils.showShort("请输入验证码")
            KeyboardUtils.showSoftInput(getViewBinding().etInputSmsCode)
            return
        }

        if (!getViewBinding().checkbox.isChecked) {
            ToastUtils.showShort("请阅读并同意《认证协议》")
            return
        }
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        showLoading()
        // info is captured now, so onSubmitAuthResult branches on this snapshot's checkfaceStatus.
        realNameRepo.doctorAuthStep1(authPic, inputSmsCode)
            .observe(this, { data ->
                RealNameAuthActivity.onSubmitAuthResult(this, info, data)
            })
    }

    /**
     * 刷脸认证结果
     * @param success Boolean
     */
    private fun showVerifyResult(success: Boolean) {
        // Hides both the info and tip panes and shows only the result pane. bottomBtn becomes
        // either the next-step or the restart action.
        val binding = getViewBinding()
        binding.scrollPersonInfo.setVisibleOrGone(false)
        binding.llAuthTip.setVisibleOrGone(false)
        if (success) {
            getViewBinding().ivResultIcon.setImageResource(R.drawable.icon_auth_rlsb_success)
            getViewBinding().tvResultStatus.text = "验证通过"
            getViewBinding().tvResultMsg.text = "请点击下一步进行继续操作"
            getViewBinding().btnBottom.text = "下一步"
            bottomBtn = BottomBtn.RLSB_SUCCESS_NEXT
        } else {
            getViewBinding().ivResultIcon.setImageResource(R.drawable.icon_auth_rlsb_fail)
            getViewBinding().tvResultStatus.text = "验证失败"
            getViewBinding().tvResultMsg.text = "请点击下方重新进行验证"
            getViewBinding().btnBottom.text = "重新开始"
            bottomBtn = BottomBtn.RLSB_FAILK_RESTART
        }
        getViewBinding().llAuthResult.setVisibleOrGone(true)
    }

    /**
     * 提交身份认证 STEP2
     */
    private fun requestAuthStep(isAutoSign: Boolean) {
        // Both the pass and fail paths of the face check call this. Only the isAutoSign flag
        // differs, and onAuthTypeResult branches on it.
        showLoading()
        realNameRepo.doctorAuthStep2(isAutoSign)
            .observe(this, { data ->
                RealNameAuthActivity.onAuthTypeResult(this, isAutoSign, data)
            })
    }

    /**
     * 加载隐私权政策
     */
    private fun openAgreement() {
        // Fetches the agreement URL on the first tap. Later taps reuse the cached privacyUrl.
        if (privacyUrl.isEmpty()) {
            showLoading()
            privacyRepo.getPrivacyPolicy("doctor_renzhenxieyi")
                .observe(this, { data ->
                    RealNameAuthActivity.onPrivacyPolicyLoaded(this, data)
                })
        } else {
            showAgreementPopup()
        }
    }

    private fun requestStoragePermission() {
        // Once permission is granted, one image is picked and shown locally right away, then
        // uploaded. Only a successful upload stores the URL in authPhoto; on error the preview
        // stays but authPhoto is unchanged.
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            "为方便您上传认证照片，系统将获取相机及存储权限"
        ) { granted ->
            if (granted) {
                ImagePreview.selectImages(1, true, object : ImagePreview.ImagePickListener() {
                    override fun onImagesSelected(selected: List<String>?) {
                        if (!selected.isNullOrEmpty()) {
                            Glide.with(getViewBinding().ivAuthPic).load(selected[0]).into(getViewBinding().ivAuthPic)

                            showLoadingMessage("上传图片...")
                            ImageUploader.uploadFile("doctor_common", selected[0], AuthPhotoUploadCallback(this@RealNameAuthActivity))
                        }
                    }
                })
            }
        }
    }

    /**
     * 人脸识别
     */
    private fun requestFaceVerifyPermission() {
        // Starts the face chain: permission, then parameters from the server, then initFaceSdk,
        // then SDK login, then startFaceVerifyFlow, then onFaceVerifyResult.
        PermissionPreHandlerUtil.requestPermissions(
            arrayOf("android.permission.CAMERA"),
            "为方便您进行人脸认证，系统将获取相机权限"
        ) { granted ->
            if (granted) {
                showLoading()
                realNameRepo.getFaceVerifyParamForDoctorApp()
                    .observe(this, { data ->
                        hideLoading()
                        // Data that is not a FaceVerifyParamBean ends the chain quietly after
                        // loading is hidden.
                        val bean = data as? FaceVerifyParamBean ?: return@observe
                        initFaceSdk(bean)
                    })
            }
        }
    }

    /**
     * Both outcomes hide the loading shown by requestStoragePermission. Only onSuccess changes
     * state.
     */
    private class AuthPhotoUploadCallback(
        private val activity: RealNameAuthActivity
    ) : ImageUploader.UploadCallback {
        override fun onError() {
            activity.hideLoading()
        }

        override fun onSuccess(url: String?) {
            activity.hideLoading()
            activity.accountInfo?.authPhoto = url
        }
    }

    private fun bindAccountInfo() {
        val binding = getViewBinding()
        val info = accountInfo ?: return
        // null maps to false. groupRlsb is only ever shown here, never hidden.
        val needFace = info.checkfaceStatus?.let { it == 1 } ?: false
        if (needFace) binding.groupRlsb.setVisibleOrGone(true)

        // authStep selects the starting stage. For example, 2 shows the tip pane with RLSB_START,
        // and 9 shows completion. Values other than 0, 1, 2, 3 and 9 leave bottomBtn null.
        when (info.authStep) {
            0, 1 -> {
                binding.scrollPersonInfo.setVisibleOrGone(true)
                binding.groupAgreeAgreement.setVisibleOrGone(true)
                binding.tvZjrz.isSelected = true
                // The middle span is clickable and routes through onAgreementClick to
                // openAgreement.
                SpanUtils.with(binding.tvAgree)
                    .append("本人已阅读并同意该《")
                    .append("认证协议")
                    .setClickSpan(Color.parseColor("#014493"), false) {
                        RealNameAuthActivity.onAgreementClick(this, it)
                    }
                    .append("》")
                    .create()

                binding.tvDoctorName.text = "医师姓名：${info.doctorName}"
                binding.tvDoctorIdNo.text = "身份证号：${info.idCardNo}"
                binding.tvPhone.text = "手机号码：${info.phone}"
                Glide.with(binding.ivCardFront).load(info.idCardFront).into(binding.ivCardFront)
                Glide.with(binding.ivCardBack).load(info.idCardBack).into(binding.ivCardBack)
                Glide.with(binding.ivAuthPic).load(info.authPhoto).into(binding.ivAuthPic)

                binding.btnBottom.text = "下一步"
                bottomBtn = BottomBtn.ZZRZ_NEXT
            }
            2 -> {
                binding.tvZjrz.isSelected = true
                binding.tvRlsb.isSelected = true
                binding.llAuthTip.setVisibleOrGone(true)
                binding.btnBottom.text = "开始"
                bottomBtn = BottomBtn.RLSB_START
            }
            3 -> {
                binding.tvZjrz.isSelected = true
                binding.tvRlsb.isSelected = true
                binding.llAuthResult.setVisibleOrGone(true)
                binding.ivResultIcon.setImageResource(R.drawable.icon_auth_rlsb_success)
                binding.tvResultStatus.text = "验证通过"
                binding.tvResultMsg.text = "请点击下一步进行继续操作"
                binding.btnBottom.text = "下一步"
                bottomBtn = BottomBtn.RLSB_SUCCESS_NEXT
            }
            9 -> {
                binding.tvZjrz.isSelected = true
                binding.tvRlsb.isSelected = true
                binding.tvSzqm.isSelected = true
                binding.llAuthResult.setVisibleOrGone(true)
                binding.btnBottom.text = "回到首页"
                bottomBtn = BottomBtn.SIGN_SUCCESS_HOME

                EventPoster.post(UserInfoUpdateEvent())
            }
        }
    }

    /**
     * Handed to the agreement popup as its callback. Invoking it ticks the agreement checkbox that
     * submitAuth requires.
     */
    private inner class CheckAgreementAction(private val activity: RealNameAuthActivity) : () -> Unit {
        override fun invoke() {
            checkAgreement()
        }

        private fun checkAgreement() {
            activity.getViewBinding().checkbox.isChecked = true
        }
    }

    private fun showAgreementPopup() {
        // Outside touches and dragging are disabled, so the popup closes only through its own
        // controls.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(agreementPopup)
            .show()
    }

    private fun handleBottomButton() {
        // The else branch covers a null bottomBtn.
        when (bottomBtn) {
            BottomBtn.ZZRZ_NEXT -> submitAuth()
            BottomBtn.RLSB_START -> requestFaceVerifyPermission()
            BottomBtn.RLSB_SUCCESS_NEXT -> requestAuthStep(true)
            BottomBtn.RLSB_FAILK_RESTART -> requestAuthStep(false)
            BottomBtn.SIGN_SUCCESS_HOME -> finish()
            else -> {}
        }
    }

    /**
     * 初始化人脸识别sdk
     * @param bean FaceVerifyParamBean
     */
    private fun initFaceSdk(bean: FaceVerifyParamBean) {
        // Packs the server parameters into the SDK's input data in GRADE mode and passes it in the
        // bundle under the key inputData.
        val data = WbCloudFaceVerifySdk.InputData(
            bean.faceId, bean.agreementNo, bean.openApiAppId, bean.openApiAppVersion,
            bean.openApiNonce, bean.openApiUserId, bean.openApiSign, FaceVerifyStatus.Mode.GRADE,
            bean.keyLicenceForAndroid
        )

        val bundle = Bundle()
        bundle.putSerializable("inputData", data)

        LogUtils.a("data", bundle, bundle.toString(), bundle.size())

        WbCloudFaceVerifySdk.getInstance().initAdvSdk(this@RealNameAuthActivity, bundle, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginFailed(e: WbFaceError?) {
                LogUtils.a("onLoginFailed", e)
                ToastUtils.showShort(e?.desc)
                // On a login failure, the SDK description is shown and the instance released. The
                // screen stays on the face stage, so the user can tap start again.
                WbCloudFaceVerifySdk.getInstance().release()
            }

            override fun onLoginSuccess() {
                LogUtils.a("onLoginSuccess")
                RealNameAuthActivity.onFaceLoginSuccess(this@RealNameAuthActivity)
            }
        })
    }

    private fun startFaceVerifyFlow() {
        // The callback receives a nullable result, which onFaceVerifyResult handles as a failure
        // when it is null.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this@RealNameAuthActivity) { result ->
            RealNameAuthActivity.onFaceVerifyResult(this@RealNameAuthActivity, result)
        }
    }

    private fun fetchAuthStatus() {
        // Triggered by SignatureStampEvent and sends step 3 with true. onAuthSubmitted handles the
        // response.
        showLoading()
        realNameRepo.doctorAuthStep3(true)
            .observe(this, { data ->
                RealNameAuthActivity.onAuthSubmitted(this, data)
            })
    }

    /**
     * 获取医生账户信息
     */
    private fun fetchAccountInfo() {
        // Shows loading, which onAccountInfoLoaded always hides, even when the data is unusable.
        showLoading()
        realNameRepo.getDoctorAccountInfo()
            .observe(this, { data ->
                RealNameAuthActivity.onAccountInfoLoaded(this, data)
            })
    }
}
