/*
 * Shows an incoming consultation video call and, once it is accepted, runs it in a TRTC room. The
 * start helper puts a ConsultationCustomMsg in the launch intent. initView then registers the TRTC
 * listener, shows the local preview with ringtone and vibration, and watches CallActionEvent.
 * Accepting silences the alert, enters the room named in the message and switches to the in-call
 * layout with a one-second duration timer. The listener adds and removes remote video views.
 * onDestroy releases the alert, the room, the listener, the timer and any bound float-window
 * service.
 */
package com.bridavo.doctor.ui.ysbhz

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.tencent.liteav.login.ProfileManager
import com.tencent.liteav.login.UserModel
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.bridavo.doctor.avcall.floatwindow.FloatVideoWindowService
import com.bridavo.doctor.bean.event.im.CallActionEvent
import com.bridavo.doctor.bean.msg.ConsultationCustomMsg
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityYsbHuiZhenVideoBinding

import app.base.ui.onViewClick
import app.im2.CustomMsgManager
import app.util.DateTimeUtils
import app.util.GlideOptions
import app.util.setVisibleOrGone
import app.doctor.core.dialog.DialogHelper
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide

import java.util.Timer
import java.util.TimerTask

class YsbHuiZhenVideoActivity : BaseVBActivity<ActivityYsbHuiZhenVideoBinding>() {
    /**
     * Created on first use. The listener, enterRoom, stopCall and the click handlers all act on
     * this one instance.
     */
    private val trtcCloud: TRTCCloud by lazy { TRTCCloud.sharedInstance(this) }
    /**
     * The system default ringtone is played by startLocalPreviewAndRing and stopped on accept,
     * reject or destroy.
     */
    private val ringtone by lazy {
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        RingtoneManager.getRingtone(this, uri)
    }
    private val vibrator by lazy { getSystemService(VIBRATOR_SERVICE) as Vibrator }

    /**
     * Read once from the extra key that start writes. It is null when the extra is missing or of
     * another type, and then every roomId-based branch does nothing.
     */
    private val consultationMsg: ConsultationCustomMsg? by lazy {
        intent.getParcelableExtra<Parcelable>("ConsultationCustomMsg") as? ConsultationCustomMsg
    }
    /**
     * Used as the remote user id when onRestart reattaches video, and passed to the float window
     * service.
     */
    private val senderId: String? by lazy { consultationMsg?.sender }
    private val selfUserModel: UserModel by lazy { ProfileManager.getInstance().getUserModel() }
    /**
     * Set by the listener. It decides whether a hangup event cancels the call and whether
     * onRestart reattaches remote video.
     */
    private var remoteUserEntered = false
    private var durationSeconds = 0L
    private val durationTimer: Timer by lazy { Timer() }
    /**
     * Holds the bindService result, so unbindService runs only after a successful bind and at most
     * once per bind.
     */
    private var serviceBound = false
    companion object {

        /**
         * Does nothing when msg or activity is null.
         */
        fun start(activity: Activity?, msg: ConsultationCustomMsg?) {
            if (msg == null) return
            activity?.run {
                startActivity(Intent(this, YsbHuiZhenVideoActivity::class.java).apply {
                    putExtra("ConsultationCustomMsg", msg)
                })
            }
        }
    }

    private val trtcListener = object : TRTCCloudListener() {
        // The flag is set on the callback thread and the view work is posted to the UI thread. The
        // view gets a placeholder model that shows the userId as its name, and it is marked
        // without video until onUserVideoAvailable reports a stream.
        override fun onRemoteUserEnterRoom(userId: String?) {
            remoteUserEntered = true
            runOnUiThread {
                val model = UserModel()
                model.userId = userId
                model.phone = ""
                model.userName = userId
                model.userAvatar = ""
                val videoView = addUserToManager(model)
                videoView?.run {
                    trtcCloud.setRemoteRenderParams(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, TRTCCloudDef.TRTCRenderParams().apply {
                        fillMode = 0
                    })
                    setVideoAvailable(false)
                }
            }
        }

        // Any remote user leaving recycles that user's view and closes the screen, and onDestroy
        // then exits the room.
        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            runOnUiThread {
                binding.trtcLayoutManager.recyclerCloudViewView(userId)
                finishActivity()
            }
        }

        // Attaches the remote stream to that user's view when video becomes available and stops
        // rendering when it goes away. A user with no allocated view is ignored.
        override fun onUserVideoAvailable(userId: String?, isVideoAvailable: Boolean) {
            val videoView = binding.trtcLayoutManager.findCloudViewView(userId)
            videoView?.run {
                setVideoAvailable(isVideoAvailable)
                if (isVideoAvailable) {
                    trtcCloud.startRemoteView(userId, videoView.videoView)
                } else {
                    trtcCloud.stopRemoteView(userId)
                }
            }
        }
    }

    private val serviceConnection = object : ServiceConnection {
        // The binding is made in startFloatWindow, and the float window starts only once the
        // service is connected.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as FloatVideoWindowService.FloatBinder
            binder.getService().startFloatWindow()

        }


        override fun onServiceDisconnected(name: ComponentName) {
        }

    }

    /**
     * The encoder is configured before entering so the room uses these settings from the start.
     * The user joins as anchor in the video-call scene, with sdkAppId from the TUIKit config and
     * userId and userSig from ProfileManager. Volume evaluation runs every 300 ms and audio goes
     * to the speaker.
     */
    private fun enterRoom(roomId: Int) {
        val encParam = TRTCCloudDef.TRTCVideoEncParam()
        encParam.videoResolution = 110
        encParam.videoFps = 15
        encParam.videoBitrate = 1000
        encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        encParam.enableAdjustRes = true // 允许分辨率自动调整
        trtcCloud.setVideoEncoderParam(encParam)
        val sdkAppId = TUIKitConfigs.getConfigs().generalConfig.sdkAppId
        val userId: String = ProfileManager.getInstance().userModel.userId
        val userSig: String = ProfileManager.getInstance().userModel.userSig
        val param = TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, roomId, "", "")
        param.role = TRTCCloudDef.TRTCRoleAnchor // 初始为主播角色

        trtcCloud.enableAudioVolumeEvaluation(300)
        trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)

        trtcCloud.startLocalAudio()
        trtcCloud.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
    }

    /**
     * Runs on hangup and again in onDestroy, so a hangup passes through it twice.
     */
    private fun stopCall() {
        trtcCloud.stopLocalPreview()
        trtcCloud.stopLocalAudio()
        trtcCloud.exitRoom()
    }

    /**
     * Returns null when the layout manager allocates no view, so callers skip render setup. Only
     * the name label is filled.
     */
    private fun addUserToManager(model: UserModel): TRTCVideoLayout? {
        val videoLayout: TRTCVideoLayout = binding.trtcLayoutManager.allocCloudVideoView(model.userId)
            ?: return null

        videoLayout.userNameTv.text = model.userName
        if (TextUtils.isEmpty(model.userAvatar)) {
        }
        return videoLayout
    }

    /**
     * 将状态栏背景设置为透明色
     */
    private fun setupStatusBar() {
        // Takes the status-bar height off the top margin of the content root's first child, so the
        // layout can sit under the transparent status bar.
        BarUtils.subtractMarginTopEqualStatusBarHeight(findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0))
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
    }

    /**
     * The self id is registered before the self view is allocated. startLocalPreview(true, …) uses
     * the front camera.
     */
    private fun startLocalPreviewAndRing() {
        binding.trtcLayoutManager.setMySelfUserId(selfUserModel.userId)
        val myVideoView = addUserToManager(selfUserModel)
        myVideoView?.run {
            setVideoAvailable(true)
        }
        trtcCloud.setLocalRenderParams(TRTCCloudDef.TRTCRenderParams().apply {
            fillMode = 0
        })

        // 开启本地视频预览
        trtcCloud.startLocalPreview(true, myVideoView?.videoView)
        // Pattern: 0 ms wait, 1000 ms on, 1000 ms off, repeating from index 0 until
        // vibrator.cancel.
        vibrator.vibrate(longArrayOf(0, 1000, 1000), 0)
        ringtone.play()
        consultationMsg?.run {
            binding.tvDoctorName.text = doctorName
            Glide.with(binding.ivAvatar).load(doctorAvatar).apply(GlideOptions.placeholderOptions(R.drawable.ic_default)).into(binding.ivAvatar)
        }
    }
    /**
     * On Android M and above without overlay permission, it shows a dialog that opens the overlay
     * settings and returns, leaving the screen in front. Otherwise it moves the task to the back
     * and binds the service, whose connection callback starts the window.
     */
    private fun startFloatWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                DialogHelper.showTipDialog(
                    "小窗视频需要“悬浮窗”权限",
                    positiveBtn = "去设置",
                    onPositive = {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:${packageName}")
                        )
                        startActivity(intent)
                    }
                )
                return
            }
        }
        moveTaskToBack(true)
        val intent = Intent(this, FloatVideoWindowService::class.java)
        intent.putExtra("userImName", senderId)
        serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun finishActivity() {
        finish()
    }

    /**
     * Runs with delay 0 and period 1000 ms, so the first tick shows 1. After three ticks
     * durationSeconds is 3, formatted by DateTimeUtils.formatMinuteSecond.
     */
    private fun startDurationTimer() {
        durationTimer.schedule(object : TimerTask() {
            override fun run() {
                // Incremented on the Timer thread; only the text update goes to the UI thread.
                durationSeconds++
                runOnUiThread {
                    binding.tvVideoDuration.text = DateTimeUtils.formatMinuteSecond(durationSeconds)
                }
            }

        }, 0, 1000)
    }
    override fun initData() {
        trtcCloud.setListener(trtcListener)

    }

    /**
     * The alert stops first, then the room is left before the listener is cleared, then the timer
     * is cancelled and any bound service is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        vibrator.cancel()
        ringtone.stop()
        stopCall()
        trtcCloud.setListener(null)
        durationTimer.cancel()
        if (serviceBound) {
            unbindService(serviceConnection)
            serviceBound = false
        }
    }

    /**
     * Returning to this screen unbinds the float service. If the remote user has joined, remote
     * rendering restarts into senderId's view here.
     */
    override fun onRestart() {
        super.onRestart()
        if (serviceBound) {
            unbindService(serviceConnection)
            serviceBound = false
        }
        if (remoteUserEntered) {
            val videoView = binding.trtcLayoutManager.findCloudViewView(senderId)
            videoView?.run {
                trtcCloud.startRemoteView(senderId, videoView.videoView)
            }
        }
    }
    /**
     * Hides the caller name, avatar and waiting group, shows the controls and the hide button, and
     * starts the duration timer.
     */
    private fun showCallingView() {
        binding.apply {
            setVisibleOrGone(tvDoctorName, false)
            setVisibleOrGone(ivAvatar, false)
            setVisibleOrGone(groupBottom, true)
            setVisibleOrGone(btnHide, true)
            setVisibleOrGone(groupWaitAccept, false)
        }
        startDurationTimer()
    }
    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        setupStatusBar()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.run {
            // Registers the listener before the preview starts so that room callbacks reach it.
            initData()
            startLocalPreviewAndRing()

            observeEvent {
                if (it is CallActionEvent) {
                    it.run {
                        // Events for other rooms are ignored.
                        if (customMsg.roomId != consultationMsg?.roomId) return@run
                        // A hangup before the remote user has joined means the caller cancelled.
                        // After joining, a departure is handled by onRemoteUserLeaveRoom.
                        if (customMsg.action == "hangup" && !remoteUserEntered) {
                            ToastUtils.showShort("对方已取消")
                            finishActivity()
                        }
                    }
                }
            }
        }
    }

    override fun bindClickListeners() {
        binding.run {
            onViewClick(btnSwitchCamera, btnHangup, btnHide, btnAccept, btnReject, btnFloat) {
                when (it) {
                    btnSwitchCamera -> {
                        trtcCloud.switchCamera()

                    }

                    btnHangup -> {
                        stopCall()
                        finishActivity()
                    }
                    btnReject->{
                        // Tells the original sender that the call in this room was rejected, then
                        // silences the alert and closes the screen.
                        val msg = ConsultationCustomMsg(
                            action = "reject",
                            roomId = consultationMsg?.roomId
                        )
                        CustomMsgManager.sendCustomMessage(msg, consultationMsg?.sender)
                        vibrator.cancel()
                        ringtone.stop()
                        finishActivity()

                    }
                    btnHide -> {
                        // The button text is the toggle state. INVISIBLE keeps the controls'
                        // space, so the layout doesn't shift while they are hidden.
                        if (btnHide.text == "隐藏按钮") {
                            groupBottom.visibility = View.INVISIBLE
                            btnHide.text = "显示按钮"
                            btnHide.isSelected = true
                        } else {
                            setVisibleOrGone(groupBottom, true)
                            btnHide.text = "隐藏按钮"
                            btnHide.isSelected = false
                        }
                    }

                    btnAccept -> {
                        vibrator.cancel()
                        ringtone.stop()
                        // Without a room id, accept only silences the alert and stays on the
                        // waiting view.
                        consultationMsg?.roomId?.let {
                            enterRoom(it.toInt())
                            showCallingView()
                        }
                    }

                    btnFloat -> {
                        // The float window may instead show a permission dialog and leave this
                        // screen in front.
                        startFloatWindow()
                    }
                }
            }
        }
    }
}
