/*
 * Drives one Robolectric test through several screens, building each one by hand from the intent
 * the previous screen started, so the test owns every lifecycle and reads views directly. The
 * server returned by ChatLogin.signIn holds the tables the test checks. The order row read from it
 * links the two halves of the test: its "no" locates the list row, and its "id" must come back as
 * the detail screen's extra. CiteBeanStore.clear() is called on the type itself before the chat
 * opens, so whatever it holds from an earlier test in the same run is gone.
 */
package com.bridavo.doctor.ui.recipe

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recipe.CiteBeanStore
import com.bridavo.doctor.ui.diagnosis.PatientDiagnosisDetailActivity
import com.bridavo.doctor.ui.morder.MorderDetailActivity
import com.bridavo.doctor.ui.msg.TXChatActivity
import com.bridavo.doctor.ui.recipe.treatment.AddTreatmentServerActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ChatLogin
import standin.LoginSteps
import standin.RecipeLogin
import standin.RecipeLogin.later
import standin.RecipeLogin.rows
import standin.RecipeLogin.waitFor
import standin.withText

/**
 * From an inquiry's chat the doctor prescribes a service, paid at once as
 * there is nothing to settle; the inquiry's 查看处方 then lists the order, with its patient, and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeListActivityTest {

    @Test
    fun ordersOfOneInquiryAreListed() {
        val server = ChatLogin.signIn()
        CiteBeanStore.clear()
        val app = RuntimeEnvironment.getApplication()
        val chat = Robolectric.buildActivity(TXChatActivity::class.java, Intent(app, TXChatActivity::class.java)
            .putExtra("keyOrderNo", "WZ20240501001").putExtra("KeyGroupId", "@TGS#2A0001")).setup().get()
        // The inquiry order must have loaded before 开方 is tapped. Wrapping the wait in assertTrue
        // makes a load that never arrives fail here rather than at the tap.
        assertTrue(ChatLogin.await { chat.askOrder != null })
        ChatLogin.tap(chat.window.decorView.withText("开方")!!)
        val create = ChatLogin.next(chat, RecipeCreateActivity::class.java)
        waitFor { create.findViewById<TextView>(R.id.tv_patient_info)!!.text.contains("王芳") }
        rows(create.findViewById(R.id.rv_recipe)!!)
        ChatLogin.tap(create.findViewById(R.id.tv_add)!!)
        waitFor { RecipeLogin.popup(create) != null }
        // Picks the popup row whose tv_type reads 服务项目. first throws NoSuchElementException if the
        // popup has no such row.
        rows(RecipeLogin.popup(create)!!.findViewById(R.id.rv_add_type)!!).first { it.findViewById<TextView>(R.id.tv_type)?.text == "服务项目" }.performClick()
        val services = ChatLogin.next(create, AddTreatmentServerActivity::class.java)
        val found = services.findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor { found.findViewHolderForAdapterPosition(0) != null }
        // Adds the service at adapter position 0, whatever the server lists first.
        found.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_add)!!.performClick()
        services.findViewById<TextView>(R.id.tv_complete)!!.performClick()
        // ¥50.00 is the price of that first service. Waiting for it confirms the selection has
        // reached the create screen before the form is filled and submitted.
        waitFor { create.findViewById<TextView>(R.id.tv_amount)!!.text == "¥50.00" }
        create.findViewById<EditText>(R.id.et_diagnosis)!!.setText("咳嗽")
        create.findViewById<EditText>(R.id.et_chief_complaint)!!.setText("咳嗽三天")
        create.findViewById<RadioButton>(R.id.rb_first_visit)!!.isChecked = true
        later()
        create.findViewById<TextView>(R.id.tv_complete)!!.performClick()
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity on the
        // next line can still take it and build the confirm screen.
        waitFor { shadowOf(create).peekNextStartedActivity() != null }
        val confirm = Robolectric.buildActivity(RecipeConfirmActivity::class.java, shadowOf(create).nextStartedActivity).setup()
        waitFor { confirm.get().findViewById<TextView>(R.id.tv_amount)!!.text == "¥50.00" }
        ChatLogin.tap(confirm.get().findViewById(R.id.tv_pay)!!)
        waitFor { confirm.get().isFinishing }
        // Takes the last morders row as the new order. This holds only if nothing else appended an
        // order after the payment.
        val order = server.table("morders").last()
        assertEquals(listOf("2", "0元结算"), listOf(order["status"], order["paymentMethodDesc"]))
        // The controller is destroyed by hand because Robolectric does not tear down an activity
        // that finished itself.
        confirm.destroy() // it closed itself once paid

        // the inquiry, as 问诊历史 opens it
        val detail = Robolectric.buildActivity(PatientDiagnosisDetailActivity::class.java,
            Intent(app, PatientDiagnosisDetailActivity::class.java).putExtra("sheet_id", "WZ20240501001")).setup().get()
        // The 查看处方 entry must be shown before it is tapped; a hidden entry fails the assertion
        // instead of the tap.
        assertTrue(ChatLogin.await { detail.binding.tvCheckRecipe.isShown })
        ChatLogin.tap(detail.binding.tvCheckRecipe)
        val activity = ChatLogin.next(detail, RecipeListActivity::class.java)
        val list = activity.binding.includeList.rvList
        LoginSteps.tapRow(list, order["no"].toString())
        // getChildAt(0) assumes the new order is the first row laid out in the list.
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.tv_patient_info)!!.text.startsWith("王芳 女"))

        // Consumes the intent that the row tap started from the list activity.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MorderDetailActivity::class.java.name, opened.component!!.className)
        // The detail screen gets the order's id through the "mid" extra, not its number.
        assertEquals(order["id"], opened.getStringExtra("mid"))
    }
}
