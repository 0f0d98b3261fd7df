package app.util

import android.media.MediaPlayer

/** Plays one voice file at a time. */
class AudioPlayerManager private constructor() {

    private var player: MediaPlayer? = null

    companion object {
        private val shared by lazy { AudioPlayerManager() }

        @JvmStatic
        fun getInstance(): AudioPlayerManager = shared
    }

    /** Stops what plays and plays [path]; [onComplete] runs when it ends or cannot be played. */
    fun play(path: String?, onComplete: () -> Unit) {
        stop()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.setOnCompletionListener {
                stop()
                onComplete()
            }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            stop()
            onComplete()
        }
    }

    fun stop() {
        player?.run {
            if (isPlaying) stop()
            release()
        }
        player = null
    }

    fun isPlaying(): Boolean = player?.isPlaying == true
}
