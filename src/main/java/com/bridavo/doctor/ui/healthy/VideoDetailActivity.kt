/*
 * Shows one video's details and plays it with ExoPlayer, moving the player view between an in-page
 * container and fullscreen. initView wires the clicks and calls initPlayer, which attaches the
 * player, tracks the video's size ratio and requests the detail from the view model. toUI then
 * fills the texts and collect state and starts playback when a URL is present. Whether
 * subtitleView is visible serves as the fullscreen flag that toggleFullscreen and onBackPressed
 * read. The player is paused in onPause and released in onDestroy.
 */
package com.bridavo.doctor.ui.healthy

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.healthy.study.StudyViewModel
import app.util.EventPoster
import app.util.setVisibleOrGone
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.event.study.VideoUnCollectEvent
import com.bridavo.doctor.bean.information.VideoDetailBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityVideoDetailBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible

class VideoDetailActivity : BaseVBActivity<ActivityVideoDetailBinding>() {

    /**
     * Width divided by height in whole numbers, set by the player listener; it stays 1 until the
     * first size report. For example, 1920/1080 gives 1 and 720/1280 gives 0.
     */
    private var videoRatio = 1

    private val viewModel: StudyViewModel by viewModels()
    private val player: ExoPlayer by lazy { ExoPlayer.Builder(this).build() }
    /**
     * These views are looked up on first use, and "!!" throws if the layout lacks the control.
     */
    private val fullscreenButton: ImageView by lazy { findViewById(R.id.exo_fullscreen)!! }
    private val subtitleView: TextView by lazy { findViewById(R.id.exo_subtitle)!! }
    /**
     * Read once from the "id" extra that start puts in; it is null if the caller passed null.
     */
    private val videoId: String? by lazy { intent.getStringExtra("id") }

    override fun initView(savedInstanceState: Bundle?) {
        binding().run {
            titleBarView.setOnLeftBtnClickListener { onBackPressed() }
            initPlayer()
            // DebouncingUtils.isValid filters rapid repeated clicks on the same view.
            fullscreenButton.setOnClickListener { view: View ->
                if (DebouncingUtils.isValid(view)) {
                    toggleFullscreen()
                }
            }
            ivCollect.setOnClickListener {
                if (DebouncingUtils.isValid(it)) {
                    collectVideo()
                }
            }
            // The subtitle is only visible in fullscreen, so tapping it leaves fullscreen.
            subtitleView.setOnClickListener {
                if (DebouncingUtils.isValid(it)) {
                    toggleFullscreen()
                }
            }
        }
    }

    override fun initData() {
        setPageState(false)
    }

    /**
     * 播放器
     */
    private fun initPlayer() {
        binding().videoView.player = player
        val listener = object : Player.Listener{
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
                // Runs whenever the player reports a new size, so the ratio follows the current
                // stream.
                videoRatio = videoSize.width / videoSize.height
            }
        }
        player.addListener(listener)
        loadVideoDetail()
    }

    /**
     * 加载视频信息
     */
    private fun loadVideoDetail() {
        showLoading()
        viewModel.getVideoDetail(videoId)
            .observe(this) { toUI(it) }
    }

    /**
     * Loading is hidden for any result, but only a VideoDetailBean fills the page; any other value
     * leaves the fields as they were.
     */
    private fun toUI(it: Any?){
        hideLoading()
        if (it is VideoDetailBean) {
            binding().tvTitle.text = it.title
            subtitleView.text = it.title
            binding().tvDate.text = it.uploadTime
            binding().tvDesc.text = it.shortContent
            // Only the string "1" marks the video as collected; any other value, including null,
            // leaves the icon unselected.
            binding().ivCollect.isSelected = it.isCollection == "1"
            // Without a URL, nothing is prepared and the player stays idle.
            it.videoUrl?.let { url ->
                player.setMediaItem(MediaItem.fromUri(url))
                player.prepare()
                player.play()
            }
        }
    }

    /**
     * 收藏视频
     */
    private fun collectVideo() {
        // Sends 2 when the icon is selected and 1 otherwise; only a non-null result flips the
        // icon, so a null result keeps the current state.
        viewModel.checkVideoCollection(videoId, if (binding().ivCollect.isSelected) 2 else 1)
            .observe(this) {
                if (it != null) {
                    binding().ivCollect.isSelected = !binding().ivCollect.isSelected
                }
            }
    }

    /**
     * 切换横竖屏
     */
    private fun toggleFullscreen() {
        // Leaving fullscreen restores portrait and the system bars and puts the video back at
        // index 0 of its container, below the container's other children.
        if (subtitleView.isVisible) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            subtitleView.setVisibleOrGone(false)
            BarUtils.setStatusBarVisibility(this, true)
            BarUtils.setNavBarVisibility(this, true)
            fullscreenButton.setImageResource(R.drawable.exo_ic_fullscreen_enter)
            (binding().videoView.parent as ViewGroup).removeView(binding().videoView)
            binding().flVideoContainer.addView(binding().videoView, 0, ViewGroup.LayoutParams(-1, -1))
        } else {
            // Ratio 0, such as a 720x1280 video, keeps the current orientation, but the view still
            // fills the content root.
            if (videoRatio >= 1) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            subtitleView.setVisibleOrGone(true)
            BarUtils.setStatusBarVisibility(this, false)
            BarUtils.setNavBarVisibility(this, false)
            fullscreenButton.setImageResource(R.drawable.exo_ic_fullscreen_exit)
            // The view must be removed from its current parent first, because addView throws if
            // the child already has a parent.
            val rootView = findViewById<ViewGroup>(android.R.id.content)!!
            (binding().videoView.parent as ViewGroup).removeView(binding().videoView)
            rootView.addView(binding().videoView, ViewGroup.LayoutParams(-1, -1))
        }
    }

    /**
     * 处理返回事件
     */
    override fun onBackPressed() {
        // In fullscreen, back only leaves fullscreen and keeps the screen open.
        if (subtitleView.isVisible) {
            toggleFullscreen()
        } else {
            // If the icon is unselected on leaving, an event with the id is posted, even when the
            // video was never collected.
            if (!binding().ivCollect.isSelected) {
                EventPoster.post(VideoUnCollectEvent(videoId))
            }
            super.onBackPressed()
        }
    }

    /**
     * 处理屏幕方向改变
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        @Suppress("DEPRECATION")
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
            }

            Configuration.ORIENTATION_PORTRAIT -> {
            }
        }
    }

    override fun onPause() {
        @Suppress("DEPRECATION")
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        @Suppress("DEPRECATION")
        super.onDestroy()
        // After release, the player cannot be used again, so this happens only when the screen is
        // destroyed.
        player.release()
    }

    companion object {
        fun start(context: Activity?, id: String?) {
            // A null activity makes the call do nothing.
            context?.let { activity ->
                val intent = Intent(activity, VideoDetailActivity::class.java)
                intent.putExtra("id", id)
                activity.startActivity(intent)
            }
        }
    }
}
