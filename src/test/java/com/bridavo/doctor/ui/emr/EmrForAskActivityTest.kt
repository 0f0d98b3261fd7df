/*
 * This Robolectric test edits an inquiry's medical record with EmrForAskActivity, opened as the
 * inquiry chat opens it, by order number. It waits for the saved record to load and opens the
 * optional items. It checks that the two stored attachments show, plays the video, deletes the
 * picture and saves. The record stored on the server for that order must then hold only the video
 * path and the visit type.
 */
package com.bridavo.doctor.ui.emr

import android.content.Intent
import android.widget.TextView
import com.bridavo.doctor.ui.main.VideoPlayActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.RecipeLogin
import standin.RecipeLogin.later
import standin.RecipeLogin.rows
import standin.RecipeLogin.waitFor

@RunWith(RobolectricTestRunner::class)
class EmrForAskActivityTest {

    @Test
    fun editTheRecordOfAnInquiryWithItsPicturesAndVideo() {
        val server = RecipeLogin.signIn()
        // 医嘱 in the inquiry's chat (EmrForAskActivity.launch(this, orderNo))
        val page = Robolectric.buildActivity(EmrForAskActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EmrForAskActivity::class.java).putExtra("orderNo", "ASK3001")).setup().get()
        // The filled chief complaint shows that the existing record for ASK3001 has loaded.
        waitFor { page.findViewById<TextView>(R.id.et_chief_complaint)?.text?.isNotEmpty() == true }
        // 更多 shows the optional items, the attachments among them
        page.findViewById<TextView>(R.id.tv_more)!!.performClick()
        rows(page.findViewById(R.id.rv_emr_un_must_project)!!)
        val images = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_img)!!
        val count = page.findViewById<TextView>(R.id.tv_img_count)!!
        // The counter reads attachments over a limit of 50, so the two stored files show as 2/50.
        assertEquals("2/50", count.text.toString())
        assertEquals(3, rows(images).size) // the picture, the video and the add tile
        assertEquals("腰痛三天", page.findViewById<TextView>(R.id.et_chief_complaint)!!.text.toString())

        // the video plays full screen
        rows(images)[1].performClick()
        // The started intent carries the video's URL, and the player is then built from that same
        // intent.
        val play = shadowOf(page).nextStartedActivity
        assertTrue(play.getStringExtra("url")!!.endsWith("emr/ASK3001/walk.mp4"))
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java, play).setup().get()
        player.findViewById<android.view.View>(R.id.ib_left_back)!!.performClick()
        assertTrue(player.isFinishing)

        // the picture is taken out; the record is saved with the video only
        rows(images)[0].findViewById<android.view.View>(R.id.iv_img_delete)!!.performClick()
        // Deleting the picture lowers the counter from 2/50 to 1/50 straight away, before anything
        // is saved.
        assertEquals("1/50", count.text.toString())
        later()
        page.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        waitFor { page.isFinishing }
        assertEquals("保存成功", RecipeLogin.latestToast())
        // The saved record is found by sourceNo, which is the inquiry's order number, and its
        // attachments hold the video path alone.
        val emr = server.find("emrs", "sourceNo", "ASK3001")
        assertEquals(listOf("emr/ASK3001/walk.mp4", "复诊"), listOf(emr["attachments"], emr["visitType"]))
    }
}
