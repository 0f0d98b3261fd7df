/*
 * Drives FollowupPlanDetailFragment with a template fetched from the test server, then checks the
 * bound name, the audio duration, the task list and the delay text of the first row. It then taps
 * the voice row. The loading view shows and the row is disabled while the voice file is
 * downloaded. Once AudioPlayerManager plays the file, the wave runs and the row is enabled again.
 * Pausing the host activity must then stop both the playback and the wave.
 */
package app.followup.plan

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.cache.FileCacheHolder
import app.util.AudioPlayerManager
import com.bridavo.doctor.ui.followup.adapter.FollowTemplateDetailTaskAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.MiscLogin
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FollowupPlanDetailFragmentTest {

    /** A follow-up plan template with its tasks; its voice message is downloaded, then played, and stops on pause. */
    @Test
    fun planDetailWithVoice() {
        MiscLogin.signIn()
        // runBlocking waits for the request so the plan exists before the fragment is built. The
        // !! fails the test if the request or its data came back null.
        val plan = runBlocking { ApiClient.request(BaseViewModel()) { ApiClient.doctorApi().getTemplateDetail(hashMapOf("id" to 1)) }!!.data }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = FollowupPlanDetailFragment.newInstance()
        // commitNow runs the fragment transaction at once, so the fragment's views exist before
        // bindPlan is called.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.bindPlan(plan)
        val binding = fragment.binding
        assertEquals("高血压术后随访", binding.tvPlanName.text.toString())
        assertEquals("15''", binding.tvAudioDuration.text.toString())
        val tasks = binding.rvPlan.adapter as FollowTemplateDetailTaskAdapter
        assertEquals(listOf("第一次复诊提醒", "用药指导"), tasks.data.map { it.taskName })
        val row = MiscLogin.rows(binding.rvPlan)[0]
        assertEquals("第7天", row.findViewById<android.widget.TextView>(com.jupin.yishibang.doctor.R.id.tv_task_delay)!!.text.toString())

        // The cached file is deleted first so the tap has to download it again. The length check
        // below then proves that the download wrote bytes.
        val voice = File(FileCacheHolder.getCacheDir(), "t1-voice.mp3").apply { delete() }
        // Registers a 15000 ms duration for this file path with Robolectric's shadow player, so
        // preparing that path succeeds. 15000 ms matches the 15'' label checked above.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.absolutePath), ShadowMediaPlayer.MediaInfo(15000, 0))
        binding.llPlayRecord.performClick()
        assertEquals(View.VISIBLE, binding.progressLoading.visibility)
        assertFalse(binding.llPlayRecord.isEnabled)
        // await polls until playback starts, which needs the download to have finished; the file,
        // wave and enabled-row checks rely on that.
        assertTrue(MiscLogin.await { AudioPlayerManager.getInstance().isPlaying() })
        assertTrue(voice.length() > 0)
        assertTrue(binding.voiceWaveView.isRunning)
        assertTrue(binding.llPlayRecord.isEnabled)

        host.pause()
        assertFalse(AudioPlayerManager.getInstance().isPlaying())
        assertFalse(binding.voiceWaveView.isRunning)
    }
}
