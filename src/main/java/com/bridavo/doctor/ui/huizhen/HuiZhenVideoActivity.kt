/*
 * Runs the calling side of a consultation video call, started from
 * ConversationVideoEnterParameters. It shows the doctor's name and avatar, starts the local
 * preview, enters a TRTC room keyed by orderKey and then sends an "invite" custom IM message to
 * userImName. After that, the TRTCCloudListener drives the call: a remote entry switches to the
 * in-call layout and starts the duration timer, camera changes start or stop the remote render,
 * and a remote leave closes the page. Hang-up and back both send "hangup" and leave the room.
 * Minimizing binds the float-window service, and onRestart or onDestroy unbinds it.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.config.AppConfig
import app.doctor.core.account.AccessToken
import app.doctor.core.dialog.DialogHelper
import app.im2.CustomMsgManager
import app.util.DateTimeUtils
import app.util.GlideOptions as ImageOptionsUtils
import app.util.setVisibleOrGone
import app.base.ui.ViewClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.ProfileManager
import com.tencent.liteav.login.UserModel
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.bridavo.doctor.avcall.floatwindow.FloatVideoWindowService
import com.bridavo.doctor.bean.avcall.ConversationVideoEnterParameters
import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.event.im.CallActionEvent
import com.bridavo.doctor.bean.msg.ConsultationCustomMsg
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityHuiZhenVideoBinding
import com.bridavo.doctor.ui.huizhen.dialog.SuggestTypePopup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import java.util.Timer
import java.util.TimerTask

class HuiZhenVideoActivity : BaseVBActivity<ActivityHuiZhenVideoBinding>() {

    companion object {
        /**
         * 启动会话中发起视频聊天页面
         *
         * @param activity     Activity
         * @param enterParameters 视频会话进入所需参数@see ConversationVideoEnterParameters
         */
        fun start(activity: Activity?, enterParameters: ConversationVideoEnterParameters) {
            //参数缺失直接return
            if (enterParameters.userImName.isNullOrBlank()) {
                return
            }
            // A null activity starts nothing. The parameters travel as a Parcelable extra under
            // the same key that conversationParams reads back, so the two strings must stay
            // identical.
            activity?.apply {
                val intent = Intent(activity, HuiZhenVideoActivity::class.java)
                intent.putExtra("ConversationVideoEnterParameters", enterParameters)
                activity.startActivity(intent)
            }

        }
    }

    private val trtcCloud by lazy {
        // sharedInstance returns a process-wide TRTCCloud, which is why onDestroy clears the
        // listener that initData installs on it.
        TRTCCloud.sharedInstance(this)
    }

    /**
     * This is null when the extra is missing or has another type, and every reader below uses ?.
     * so the null is carried onward as null values.
     */
    private val conversationParams by lazy {
        intent.getParcelableExtra<Parcelable>("ConversationVideoEnterParameters") as? ConversationVideoEnterParameters // 此处的KEY必须和发出方保持一致
    }

    /**
     * One key serves three roles: the TRTC room in enterTrtcRoom, the room sent in invite and
     * hangup messages, and the roomId that reject events must match.
     */
    private val orderKey by lazy { AppConfig.buildKey(conversationParams?.orderId) }
    private val userImName by lazy { conversationParams?.userImName }
    /**
     * Set on the first remote entry and never reset. It makes later reject events ignored and lets
     * onRestart restore the remote view.
     */
    private var isRemoteEntered = false

    private val selfModel: UserModel by lazy {
        ProfileManager.getInstance().userModel
    }

    /**
     * Reading timer in onDestroy creates it even when no call was connected, and then cancels it
     * at once.
     */
    private val timer by lazy { Timer() }
    /**
     * Incremented on the Timer thread and read inside the block posted to the UI thread.
     */
    private var elapsedSeconds = 0L

    /**
     * The enter and leave handlers switch to the UI thread with runOnUiThread before touching
     * views.
     */
    private val roomListener = object : TRTCCloudListener() {
        override fun onRemoteUserEnterRoom(userId: String) {
            // 对端user进入房间时收到该回调，此处将user通过ID添加到trtcLayoutManager
            LogUtils.a("onRemoteUserEnterRoom")
            isRemoteEntered = true
            runOnUiThread {
                showCallingView()

                // Only userId matters to addUserToManager; the other fields are filled with the id
                // or empty strings.
                val user = UserModel()
                user.userId = userId
                user.phone = ""
                user.userName = userId
                user.userAvatar = ""
                // When allocation yields null, the rest is skipped, so no render params are set
                // and onUserVideoAvailable later finds no view for this user.
                val videoView = addUserToManager(user) ?: return@runOnUiThread
                trtcCloud.setRemoteRenderParams(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, TRTCCloudDef.TRTCRenderParams().apply {
                    fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
                })
                // The view starts with video marked unavailable; a later
                // onUserVideoAvailable(true) flips it and binds the remote stream.
                videoView.setVideoAvailable(false)
            }


        }

        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            runOnUiThread {
                ToastUtils.showShort("对方已挂断，通话结束")
                // 对端user离开房间时收到该回调，结束页面
                binding.trtcLayoutManager.recyclerCloudViewView(userId)
                finishActivity()
            }
        }

        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            // 对端开启/关闭摄像头时收到该回调，更新视频画面
            val videoView = binding.trtcLayoutManager.findCloudViewView(userId)
            videoView?.apply {
                setVideoAvailable(available)
                if (available) {
                    trtcCloud.startRemoteView(userId, videoView.videoView)
                } else {
                    trtcCloud.stopRemoteView(userId)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        setupWindow()
        // 屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // initData must run before startInviting so the listener is in place before enterRoom,
        // otherwise early room callbacks would go unheard.
        initData()
        startInviting()

        subscribeEvent<IEventBusEvent> {
            if (it is CallActionEvent) {
                // For example, roomId equal to orderKey with action "reject" before anyone entered
                // shows a toast and finishes. The same event after a remote entry does nothing.
                if (it.customMsg.roomId == orderKey) {
                    if (it.customMsg.action == "reject" && !isRemoteEntered) {
                        ToastUtils.showShort("对方拒绝了你的通话请求")
                        finishActivity()
                    }
                }

            }
        }

    }

    private fun setupWindow() {
        // Takes the first child of the content view and lowers its top margin by the status-bar
        // height; together with the transparent status bar below, this lets the layout extend
        // under the bar.
        findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0)
            .apply {
                BarUtils.subtractMarginTopEqualStatusBarHeight(this)
            }
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
    }

    override fun initData() {
        trtcCloud.setListener(roomListener)
    }

    private fun startInviting() {
        conversationParams?.let {
            binding.tvDoctorName.text = it.doctorName
            Glide.with(binding.ivAvatar)
                .load(it.doctorAvatar)
                .apply(ImageOptionsUtils.placeholderOptions(R.drawable.ic_default))
                .into(binding.ivAvatar)
        }

        // The layout manager learns the local user id before a view is allocated for it, and the
        // preview renders into that view (or into null if allocation failed).
        binding.trtcLayoutManager.setMySelfUserId(selfModel.userId)
        val videoView = addUserToManager(selfModel)
        trtcCloud.startLocalPreview(true, videoView?.videoView)

        setVisibleOrGone(binding.groupBottom, true)

        // The room is entered before the invite goes out, so the caller is already present when
        // the callee reacts.
        enterTrtcRoom()
        // The doctor name and photo come from the logged-in user bean and are null when there is
        // none.
        val customMsg = ConsultationCustomMsg("invite", orderKey, AccessToken.getUserBean()?.doctorName, AccessToken.getUserBean()?.docPhoto)
        CustomMsgManager.sendCustomMessage(customMsg, userImName)
    }

    /**
     * Used for both the local and the remote user, despite the parameter name; the view is keyed
     * by userId.
     */
    fun addUserToManager(selfModel: UserModel): TRTCVideoLayout? {
        return binding.trtcLayoutManager.allocCloudVideoView(selfModel.userId)
    }

    private fun enterTrtcRoom() {
        val encParam = TRTCCloudDef.TRTCVideoEncParam()
        // The encoder is fixed to 960x540 portrait at 15 fps with a bitrate of 1000, and
        // enableAdjustRes lets the SDK change the resolution on its own.
        encParam.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_960_540
        encParam.videoFps = 15
        encParam.videoBitrate = 1000
        encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        encParam.enableAdjustRes = true
        trtcCloud.setVideoEncoderParam(encParam)

        trtcCloud.setLocalRenderParams(TRTCCloudDef.TRTCRenderParams().apply {
            fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
        })
        // 进入通话
        val sdkAppId = TUIKitConfigs.getConfigs().generalConfig.sdkAppId
        // The credentials come from the same ProfileManager model as selfModel, and orderKey is
        // passed as the room.
        val userId = ProfileManager.getInstance().userModel.userId
        val userSig = ProfileManager.getInstance().userModel.userSig
        val param = TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, orderKey, "", "")
        // The anchor role lets this side publish its own audio and video.
        param.role = TRTCCloudDef.TRTCRoleAnchor

        trtcCloud.enableAudioVolumeEvaluation(300)
        //选择扬声器
        trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
        //启动本地麦克风采集
        trtcCloud.startLocalAudio()
        //开启 TRTC 视频通话
        trtcCloud.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
    }

    private fun leaveTrtcRoom() {
        // Preview and microphone are stopped before exitRoom.
        trtcCloud.stopLocalPreview()
        trtcCloud.stopLocalAudio()
        trtcCloud.exitRoom() // 离开房间
    }

    override fun onBackPressed() {
        // The hangup goes to userImName before leaving, and super.onBackPressed then closes the
        // page.
        val customMsg = ConsultationCustomMsg("hangup", orderKey)
        CustomMsgManager.sendCustomMessage(customMsg, userImName)
        leaveTrtcRoom()
        super.onBackPressed()
    }

    private fun showCallingView() {
        // Switches to the in-call layout: the top group and the hide button appear, the name and
        // avatar are hidden, and counting starts.
        setVisibleOrGone(binding.groupTop, true)
        setVisibleOrGone(binding.btnHide, true)
        setVisibleOrGone(binding.tvDoctorName, false)
        setVisibleOrGone(binding.ivAvatar, false)

        startDurationTimer()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The timer stops first; the listener is cleared only after exitRoom.
        timer.cancel()
        leaveTrtcRoom()
        trtcCloud.setListener(null)
        // Still bound here when the page is destroyed while minimized.
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }
    }

    /**
     * True only when bindService returned true. Both unbind sites check it and reset it, so each
     * binding is undone once.
     */
    private var isServiceBound = false
    /**
     * The float window is started only through this connection, once the binder arrives.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            (service as FloatVideoWindowService.FloatBinder).startFloatWindow()
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    /**
     * This runs when the stopped page returns, for example from the float window or after
     * moveTaskToBack.
     */
    override fun onRestart() {
        super.onRestart()
        // 从悬浮窗返回时解绑服务并恢复远端画面
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }

        if (isRemoteEntered) {
            // The remote view is looked up by userImName, so it is found only when the remote TRTC
            // user id equals that name.
            val videoView = binding.trtcLayoutManager.findCloudViewView(userImName)
            if (videoView != null) {
                trtcCloud.startRemoteView(userImName, videoView.videoView)
            }
        }

    }

    override fun initListener() {
        binding.apply {
            // One listener serves all five buttons and picks the action by view identity.
            ViewClickUtils.setOnClickListeners(arrayOf(btnSwitchCamera, btnHangup, btnHide, btnZjjy, btnFloat)) {
                when (it) {
                    btnSwitchCamera -> {
                        trtcCloud.switchCamera()
                    }

                    btnHangup -> {
                        val customMsg = ConsultationCustomMsg("hangup", orderKey)
                        // Reads the same userImName value as the lazy field.
                        CustomMsgManager.sendCustomMessage(customMsg, conversationParams?.userImName)

                        leaveTrtcRoom()
                        finishActivity()
                    }

                    btnHide -> {
                        // The current label is the state. Hiding makes the top group gone but the
                        // bottom group only INVISIBLE, so the bottom keeps its space.
                        if (binding.btnHide.text == "隐藏按钮") {
                            setVisibleOrGone(binding.groupTop, false)
                            binding.groupBottom.visibility = View.INVISIBLE
                            binding.btnHide.text = "显示按钮"
                            binding.btnHide.isSelected = true
                        } else {
                            setVisibleOrGone(binding.groupTop, true)
                            setVisibleOrGone(binding.groupBottom, true)
                            binding.btnHide.text = "隐藏按钮"
                            binding.btnHide.isSelected = false
                        }
                    }

                    btnZjjy -> {
                        showTypePopup()
                    }

                    btnFloat -> {
                        minimizeToFloatWindow()
                    }
                }
            }

        }
    }

    /**
     * A single exit point; the TRTC and service cleanup happen in onDestroy.
     */
    fun finishActivity() {
        finish()
    }

    /** moveToBack: false when a screen of this app was just opened over this one and stays in front. */
    private fun minimizeToFloatWindow(moveToBack: Boolean = true) {
        // Without overlay permission on M and later, the dialog offers the settings screen and
        // returns without binding, so the user must tap again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            DialogHelper.showConfirmDialog(
                "小窗视频需要“悬浮窗”权限",
                yesText = "去设置",
                yesCallback = {
                    startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                        )
                    )
                })
            return
        }

        // 拉起悬浮窗 Service
        if (moveToBack) moveTaskToBack(true)
        // The service receives userImName to know whose stream to show, and the bind result is
        // stored for the later unbind.
        val intent = Intent(this, FloatVideoWindowService::class.java)
        intent.putExtra("userImName", userImName)
        isServiceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun showTypePopup() {
        XPopup.Builder(this)
            .asCustom(SuggestTypePopup(this) { actionType ->
                val ysbDoctorId = conversationParams?.ysbDoctorId
                val orderNo = conversationParams?.orderNo
                when (actionType) {
                    "herbal", "grain" -> { //中草药  粮油
                        SuggestZyDrugAddActivity.start(this, actionType, orderNo, ysbDoctorId)
                    }

                    "patent", "material" -> { // 中成药 西药
                        SuggestionXiAddActivity.start(this, actionType, orderNo, ysbDoctorId)
                    }

                }
                // This runs for any chosen type, including unmatched ones, so the call continues
                // in the float window over the new screen, which the task keeps in front.
                minimizeToFloatWindow(false)
            }).show()
    }

    fun startDurationTimer() {
        // No delay and a 1000 ms period: the first tick runs at once and shows 1, and after 65
        // ticks the value formatted is 65.
        timer.schedule(object : TimerTask() {
            override fun run() {
                elapsedSeconds++
                runOnUiThread {
                    binding.tvVideoDuration.text = DateTimeUtils.formatMinuteSecond(elapsedSeconds)
                }
            }
        }, 0, 1000)
    }
}
