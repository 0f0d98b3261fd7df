/*
 * Runs a face-liveness check through the Tencent Cloud face verify SDK. Tapping the bottom button
 * in the start state asks for camera permission, loads the parameters from the view model, logs in
 * to the SDK, and on login success starts verification. The result callback updates the layout
 * through showResult and releases the SDK. The bottomBtn field decides what the single bottom
 * button does, and only showResult and the restart branch change it. For any faceType other than
 * "faceLogin", success posts FaceAuthResultEvent and closes at once.
 */
package com.bridavo.doctor.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.util.LogUtils
import app.base.ui.onClick
import app.ui.main.viewmodel.FaceAuthViewModel
import app.util.EventPoster
import app.util.setVisibleOrGone
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.bridavo.doctor.bean.event.info.FaceAuthResultEvent
import com.bridavo.doctor.bean.information.FaceVerifyParamBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFaceAuthBinding
import com.bridavo.doctor.utils.PermissionPreHandlerUtil

/**
 * (活体)刷脸认证的界面，基于腾讯云刷脸SDK实现
 */
class FaceAuthActivity : BaseVBActivity<ActivityFaceAuthBinding>() {

    companion object Launcher {
        /**
         * 跳转进入当前界面
         * @param faceType 刷脸页面的来源类型
         */
        fun start(context: Activity?, faceType: String) {
            // A blank faceType or a null context returns silently, so the caller gets no error and
            // nothing starts.
            if (faceType.isBlank()) return
            if (context == null) return
            val intent = Intent(context, FaceAuthActivity::class.java)
            intent.putExtra("faceType", faceType)
            context.startActivity(intent)
        }
    }

    private val viewModel: FaceAuthViewModel by viewModels()

    /**
     * This is read lazily from the launch intent and is null if the extra is absent; null never
     * equals "faceLogin", so success takes the post-and-finish path.
     */
    private val faceType by lazy { this.intent.getStringExtra("faceType") }

    enum class BottomBtn {
        RLSB_START,             // 开始认证
        RLSB_SUCCESS,           // 成功后进入系统
        RLSB_FAILK_RESTART,     // 失败重新开始
        ;
    }

    /**
     * The value starts as RLSB_START, so the first tap starts the permission and verification
     * flow.
     */
    private var bottomBtn = BottomBtn.RLSB_START

    /**
     * 显示认证结果
     * @param flg true-认证成功 false-认证失败
     */
    private fun showResult(flg: Boolean) = viewBinding.run {
        if (flg) {
            // Only "faceLogin" shows the success panel and waits for a second tap (RLSB_SUCCESS)
            // before posting the event.
            if (faceType == "faceLogin") {
                llAuthTip.setVisibleOrGone(false)
                llAuthResult.setVisibleOrGone(true)
                btnBottom.text = "进入系统"
                ivResultIcon.setImageResource(R.drawable.icon_auth_rlsb_success)
                tvResultStatus.text = "验证通过"
                tvResultMsg.text = ""
                bottomBtn = BottomBtn.RLSB_SUCCESS
            } else {
                EventPoster.post(FaceAuthResultEvent())
                finish()
            }
        } else {
            llAuthTip.setVisibleOrGone(false)
            llAuthResult.setVisibleOrGone(true)
            btnBottom.text = "重新开始"
            bottomBtn = BottomBtn.RLSB_FAILK_RESTART
        }
    }

    /**
     * 申请相机权限
     */
    private fun requestCameraPermission() {
        // If permission is denied, nothing happens and bottomBtn stays RLSB_START, so a later tap
        // asks again.
        PermissionPreHandlerUtil.requestPermissions(arrayOf(Manifest.permission.CAMERA), "为方便您进行人脸认证，系统将获取相机权限") { granted ->
            if (granted) {
                showLoading()
                // 加载需要刷脸需要的参数
                viewModel.getFaceVerifyParamForDoctorApp().observe(this) {
                    hideLoading()
                    // A null result or any other type only hides the loading indicator, and the
                    // screen stays in the start state.
                    if (null != it && it is FaceVerifyParamBean) initVerifySdk(it)
                }
            }
        }
    }

    /**
     * 初始化SDK, 并传入刷脸需要的参数
     */
    private fun initVerifySdk(bean: FaceVerifyParamBean) {
        // The constructor arguments are positional, so their order must follow the SDK's InputData
        // parameters; the mode is always GRADE.
        val inputData = WbCloudFaceVerifySdk.InputData(
            bean.faceId,
            bean.agreementNo,
            bean.openApiAppId,
            bean.openApiAppVersion,
            bean.openApiNonce,
            bean.openApiUserId,
            bean.openApiSign,
            FaceVerifyStatus.Mode.GRADE,
            bean.keyLicenceForAndroid
        )
        val bundle = Bundle()
        // The SDK reads its input from this bundle under the "inputData" key.
        bundle.putSerializable("inputData", inputData)
        LogUtils.kLog("data", bundle.size())
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(this, bundle, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                LogUtils.kLog("onLoginSuccess")
                startFaceVerify()
            }

            // On login failure the SDK is released but bottomBtn stays RLSB_START, so the user can
            // start again.
            override fun onLoginFailed(error: WbFaceError?) {
                LogUtils.kLog("onLoginFailed", error)
                ToastUtils.showShort(error?.desc)
                //释放资源
                WbCloudFaceVerifySdk.getInstance().release()
            }
        })
    }

    /**
     * 启动人脸识别SDK
     */
    private fun startFaceVerify() {
        // Every branch of this callback reaches the release call at its end, so the SDK is freed
        // after each attempt.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this) {
            //设置刷脸结果返回监听
            LogUtils.kLog("onResult", it)
            if (null != it) {
                if (it.isSuccess) {
                    //刷脸成功
                    showResult(true)
                } else {
                    //刷脸失败,通过错误码查看对应错误描述
                    val error = it.error
                    // A failed result with a null error shows no toast and does not call
                    // showResult, so the layout stays unchanged.
                    if (null != error) {
                        LogUtils.kLog("刷脸失败！domain=${error.domain} ;code= ${error.code} ;desc=${error.desc};reason=${error.reason}")

                        // For failures in the compare-server domain, liveRate and similarity are
                        // also logged.
                        if ("WBFaceErrorDomainCompareServer" == error.domain) {
                            LogUtils.kLog("对比失败，liveRate=${it.liveRate}; similarity=${it.similarity}")
                        }

                        ToastUtils.showShort("刷脸失败!" + error.desc)
                        showResult(false)
                    }
                }
            } else {
                ToastUtils.showShort("未获取到结果")
                showResult(false)
            }

            //释放资源
            WbCloudFaceVerifySdk.getInstance().release()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Going back from the title bar closes the screen without posting FaceAuthResultEvent.
        viewBinding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
        onClick(viewBinding.btnBottom) {
            when (bottomBtn) {
                BottomBtn.RLSB_START -> {
                    // "开始" 点击之后申请相机权限并进入刷脸流程
                    requestCameraPermission()
                }
                BottomBtn.RLSB_SUCCESS -> {
                    //认证成功-进入系统
                    EventPoster.post(FaceAuthResultEvent())
                    finish()
                }
                // This restores the layout shown before the first attempt, so the next tap starts
                // the flow again from the permission request.
                BottomBtn.RLSB_FAILK_RESTART -> {
                    // 重新开始 即 恢复成未开始时的默认显示
                    viewBinding.btnBottom.text = "开始"
                    viewBinding.llAuthResult.setVisibleOrGone(false)
                    viewBinding.llAuthTip.setVisibleOrGone(true)
                    bottomBtn = BottomBtn.RLSB_START
                }
            }
        }
    }
}
