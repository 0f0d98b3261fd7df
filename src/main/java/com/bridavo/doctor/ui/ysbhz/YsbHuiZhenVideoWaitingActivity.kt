/*
 * Waiting screen shown before a video consultation call starts. It reads a ConsultationCustomMsg
 * from the launch intent, shows the doctor's name and avatar, keeps the screen on and at once asks
 * for camera and microphone permission. If permission is granted, the same message goes to
 * YsbHuiZhenVideoActivity and this screen closes. If it is denied, a "reject" message is sent back
 * to the sender for the same room and the screen closes. Returning from system settings asks
 * again, and a matching "hangup" CallActionEvent closes the screen while it waits.
 */
package com.bridavo.doctor.ui.ysbhz

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import android.widget.FrameLayout
import app.im2.CustomMsgManager
import app.util.GlideOptions
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.event.IEventBusEvent
import com.bridavo.doctor.bean.event.im.CallActionEvent
import com.bridavo.doctor.bean.msg.ConsultationCustomMsg
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityYsbHuiZhenVideoBinding
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import java.io.Serializable

class YsbHuiZhenVideoWaitingActivity : BaseVBActivity<ActivityYsbHuiZhenVideoBinding>() {

    fun finishActivity() {
        finish()
    }

    companion object Launcher {
        fun start(activity: Activity?, consultationMsg: ConsultationCustomMsg?) {
            // A null message or activity makes start a no-op, so nothing is launched.
            if (consultationMsg == null) return
            if (activity == null) return
            val pairs = arrayOf<Pair<String, Any>?>(
                Pair("ConsultationCustomMsg", consultationMsg),
            )

            val v = Intent(activity, YsbHuiZhenVideoWaitingActivity::class.java)
            var j = 0
            val mSize = pairs.size
            while (j < mSize) {
                val p = pairs[j]
                if (p != null) {
                    // Values of other types are dropped without being added, and the key must
                    // match the lazy reader below, which uses getParcelableExtra.
                    when (val second = p.second) {
                        is Int -> v.putExtra(p.first, second)
                        is Long -> v.putExtra(p.first, second)
                        is Boolean -> v.putExtra(p.first, second)
                        is String -> v.putExtra(p.first, second)
                        is Bundle -> v.putExtra(p.first, second)
                        is Parcelable -> v.putExtra(p.first, second)
                        is Array<*> -> v.putExtra(p.first, second as Serializable)
                    }
                }
                j++
            }
            activity.startActivity(v)
        }

    }

    /**
     * Lazy, so the intent is read on first use; it yields null if the extra is missing or is
     * another type, and then the name and avatar stay unset and later roomId checks compare
     * against null.
     */
    private val consultationMsg: ConsultationCustomMsg? by lazy {
        val msg = intent.getParcelableExtra<Parcelable>("ConsultationCustomMsg")
        msg as? ConsultationCustomMsg
    }
    /**
     * Set only when the permission flow sends the user to system settings; onResume uses it to ask
     * once more after the user comes back.
     */
    private var openSettings = false
    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        setupStatusBar()

        // Keeps the display awake for as long as this window waits for the call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        getViewBinding().apply {
            consultationMsg?.let {
                tvDoctorName.text = it.doctorName
                Glide.with(ivAvatar)
                    .load(it.doctorAvatar)
                    .apply(GlideOptions.placeholderOptions(R.drawable.ic_default))
                    .into(ivAvatar)
            }
        }

        // The callback of this request may finish the activity, either by moving on to the call
        // screen or by rejecting the call.
        requestCallPermissions()

        observeEventBus {
            if (it !is CallActionEvent) return@observeEventBus
            // Events for other rooms are ignored, so a hangup in another consultation cannot close
            // this screen.
            if (it.customMsg.roomId != consultationMsg?.roomId) return@observeEventBus
            if (it.customMsg.action == "hangup") {
                ToastUtils.showShort("对方已取消")
                finishActivity()
            }
        }

    }

    fun setupStatusBar() {
        // 设置 findViewById(android.R.id.content) 获取 rootView布局
        BarUtils
            .subtractMarginTopEqualStatusBarHeight((findViewById<FrameLayout>(android.R.id.content))!!.getChildAt(0))
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
    }

    /**
     * 请求视频通话所需权限（相机和录音）
     */
    fun requestCallPermissions() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )

        PermissionPreHandlerUtil.requestPermissionsWithResult(
            permissions,
            "为方便您进行视频交流，系统将获取相机和麦克风权限"
        ) { result ->
            when (result) {
                PermissionPreHandlerUtil.PermissionResult.Granted -> {
                    // The same message is passed on, so the call screen gets the room and sender;
                    // finishing afterwards takes the waiting screen off the back stack.
                    YsbHuiZhenVideoActivity.start(this, consultationMsg)
                    finishActivity()
                }

                PermissionPreHandlerUtil.PermissionResult.Denied -> {
                    // A new message that carries only action "reject" and this roomId is sent to
                    // the original sender, so the other side learns that the call will not go
                    // ahead.
                    CustomMsgManager.sendCustomMessage(
                        ConsultationCustomMsg(
                            action = "reject",
                            roomId = consultationMsg?.roomId,
                        ),
                        consultationMsg?.sender
                    )
                    finishActivity()
                }

                PermissionPreHandlerUtil.PermissionResult.LaunchSettings -> {
                    // The screen stays open here; the flag makes onResume ask again when the user
                    // returns from settings.
                    openSettings = true
                }

                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before asking again, so one return gives exactly one request; a new
        // LaunchSettings result sets it again.
        if (openSettings) {
            openSettings = false
            requestCallPermissions()
        }
    }
}
