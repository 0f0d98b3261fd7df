/*
 * A bound service: the call screen binds with a "userImName" extra, then calls startFloatWindow
 * through FloatBinder to show an overlay playing that user's remote TRTC video. floatBinding is
 * the state that ties everything together, non-null exactly while the overlay is attached.
 * stopFloatWindow removes the overlay and stops the stream on unbind or destroy.
 */
package com.bridavo.doctor.avcall.floatwindow

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.bridavo.doctor.databinding.TuicallingFloatwindowLayoutBinding
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud

/**
 * The small floating window of a video call the doctor moved to the background: it shows the video
 * of the other side ("userImName") over other apps; a tap brings the call screen back. The window
 * goes away when the call screen unbinds.
 */
class FloatVideoWindowService : Service() {

    inner class FloatBinder : Binder() {
        fun getService(): FloatVideoWindowService = this@FloatVideoWindowService

        fun startFloatWindow() = this@FloatVideoWindowService.startFloatWindow()
    }

    private val binder = FloatBinder()
    private var userImName: String? = null
    private var floatBinding: TuicallingFloatwindowLayoutBinding? = null
    private val windowManager by lazy { getSystemService(WINDOW_SERVICE) as WindowManager }

    override fun onBind(intent: Intent?): IBinder {
        userImName = intent?.getStringExtra("userImName")
        return binder
    }

    fun startFloatWindow() {
        // A window that is already shown returns early, so a repeated call adds neither a second
        // view nor a second remote stream.
        if (floatBinding != null) return
        val floatView = TuicallingFloatwindowLayoutBinding.inflate(LayoutInflater.from(this))
        val videoView = TXCloudVideoView(this)
        floatView.rlVideoView.addView(videoView)
        TRTCCloud.sharedInstance(this).startRemoteView(userImName, videoView)
        floatView.root.setOnClickListener {
            // With no top activity the tap does nothing; otherwise REORDER_TO_FRONT brings an
            // existing instance of that activity's class forward.
            val call = ActivityUtils.getTopActivity() ?: return@setOnClickListener
            startActivity(Intent(this, call.javaClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        // Width is a third of the screen and height four thirds of that, so a 1080-pixel-wide
        // screen gives 360 by 480.
        val size = resources.displayMetrics.widthPixels / 3
        val params = WindowManager.LayoutParams(size, size * 4 / 3, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        params.gravity = Gravity.END or Gravity.TOP
        windowManager.addView(floatView.root, params)
        floatBinding = floatView
    }

    /**
     * The stream and view are torn down only when shown, and clearing floatBinding makes the
     * second call harmless when both onUnbind and onDestroy run.
     */
    private fun stopFloatWindow() {
        floatBinding?.let {
            TRTCCloud.sharedInstance(this).stopRemoteView(userImName)
            windowManager.removeView(it.root)
        }
        floatBinding = null
    }

    override fun onUnbind(intent: Intent?): Boolean {
        stopFloatWindow()
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        stopFloatWindow()
        super.onDestroy()
    }
}
