/*
 * Opens the prescription form through RecipeCreateActivity.start, enters a chief complaint and
 * asks the AI popup for a herbal prescription. AppConfig.aiServiceUrl points at the signed-in test
 * server. The test waits until a chat message is marked stop. It then checks that the single reply
 * with a request_id names the syndrome and a dosage, and that a type 2 message carries the
 * complaint.
 */
package com.bridavo.doctor.ui.ai

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RecipeLogin

@RunWith(RobolectricTestRunner::class)
class AIAuxiliaryPopupViewTest {

    @Test
    fun herbalPrescriptionSuggestionForTheChiefComplaint() {
        // The AI address is set before any form is built, so the popup's requests go to the test
        // server.
        AppConfig.aiServiceUrl = RecipeLogin.signIn().baseUrl()
        // the prescription form as 开单 opens it: the doctor's record offers AI analysis and inquiry sheets
        val start = Robolectric.buildActivity(Activity::class.java).setup().get()
        RecipeCreateActivity.start(start, OpenRecipeInfo(source = "快速开方", patientId = "1"))
        // start only records an intent on the plain host activity; the form is then built from
        // that recorded intent.
        val form = Robolectric.buildActivity(RecipeCreateActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        val ai = form.findViewById<TextView>(R.id.tv_ai_analyze)!!
        assertTrue(ai.isShown && form.findViewById<TextView>(R.id.tv_inquiry_sheet)!!.isShown)
        form.findViewById<EditText>(R.id.et_chief_complaint)!!.setText("头晕乏力，面色苍白")
        RecipeLogin.later()
        ai.performClick()
        val popup = RecipeLogin.popup(form) as AIAuxiliaryPopupView
        popup.findViewById<TextView>(R.id.tv_zy_pres)!!.performClick()

        val adapter = popup.findViewById<RecyclerView>(R.id.rv_chat_list)!!.adapter as AIChatAdapter
        RecipeLogin.waitFor { adapter.data.any { it.stop } }
        // single fails if there are zero or several type 1 messages with a request id, so exactly
        // one reply must have been built from the stream.
        val reply = adapter.data.single { it.type == 1 && it.request_id != null }
        assertTrue(reply.msg, reply.msg.contains("气血两虚证") && reply.msg.contains("当归 10g") && reply.stop)
        assertTrue(adapter.data.any { it.type == 2 && it.msg.contains("头晕乏力，面色苍白") })
    }
}
