/*
 * Builds VideoDetailActivity for id 503 and waits for its title. It checks the description and
 * that the collect mark starts unselected, then taps the mark and looks for a videoCollections row
 * for doctor 1001 and video 503.
 */
package com.bridavo.doctor.ui.healthy

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StudyLogin

@RunWith(RobolectricTestRunner::class)
class VideoDetailActivityTest {
    private val server = StudyLogin.signIn()

    /** The video's details show, and the collect mark stores the collection. */
    @Test
    fun showsTheVideoAndCollectsIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity::class.java).putExtra("id", "503")
        val binding = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get().binding
        StudyLogin.waitFor { binding.tvTitle.text.toString() == "胃脘痛的针药结合" }
        assertEquals("针刺与方药的配合", binding.tvDesc.text.toString())
        assertFalse(binding.ivCollect.isSelected)

        binding.ivCollect.performClick()
        StudyLogin.waitFor { binding.ivCollect.isSelected }
        // videoId is compared through toString, so the check passes whether the table holds it as
        // text or as a number.
        assertTrue(server.table("videoCollections").any { it["doctorId"] == 1001 && it["videoId"].toString() == "503" })
    }
}
