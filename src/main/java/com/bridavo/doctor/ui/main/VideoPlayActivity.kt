/*
 * Plays one video from the url extra set by start, in an ExoPlayer attached to the layout's video
 * view. Playback starts as soon as the player is ready, and the player is released when the
 * activity is destroyed.
 */
package com.bridavo.doctor.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityVideoPlayBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/** Plays a video attachment (of a medical record) full screen. */
class VideoPlayActivity : BaseVBActivity<ActivityVideoPlayBinding>() {

    companion object {
        fun start(activity: Activity?, url: String?) {
            activity?.startActivity(Intent(activity, VideoPlayActivity::class.java).putExtra("url", url))
        }
    }

    private val player by lazy { ExoPlayer.Builder(this).build() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ibLeftBack.setOnClickListener { finish() }
        binding.videoView.player = player
        intent.getStringExtra("url")?.let { player.setMediaItem(MediaItem.fromUri(it)) }
        player.prepare()
        // playWhenReady starts playback once prepare has buffered enough, without a separate play
        // call.
        player.playWhenReady = true
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }
}
