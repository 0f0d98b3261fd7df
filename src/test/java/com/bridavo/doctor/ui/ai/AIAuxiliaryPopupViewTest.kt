package com.bridavo.doctor.ui.ai

import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.RecipeLogin

@RunWith(RobolectricTestRunner::class)
class AIAuxiliaryPopupViewTest {

    @Test
    fun herbalPrescriptionSuggestionForTheChiefComplaint() {
        AppConfig.aiServiceUrl = RecipeLogin.signIn().baseUrl()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // RecipeCreateActivity hands the popup the EMR's chief complaint
        val popup = AIAuxiliaryPopupView(activity) { "头晕乏力，面色苍白" }
        XPopup.Builder(activity).asCustom(popup).show()
        popup.findViewById<TextView>(R.id.tv_zy_pres)!!.performClick()

        val adapter = popup.findViewById<RecyclerView>(R.id.rv_chat_list)!!.adapter as AIChatAdapter
        RecipeLogin.waitFor { adapter.data.any { it.stop } }
        val reply = adapter.data.single { it.type == 1 && it.request_id != null }
        assertTrue(reply.msg, reply.msg.contains("气血两虚证") && reply.msg.contains("当归 10g") && reply.stop)
        assertTrue(adapter.data.any { it.type == 2 && it.msg.contains("头晕乏力，面色苍白") })
    }
}
