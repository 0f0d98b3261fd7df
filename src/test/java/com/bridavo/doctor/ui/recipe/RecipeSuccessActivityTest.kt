/*
 * Exercises RecipeSuccessActivity through its pay and revoke buttons. Each test builds the page
 * from the moid and morderNo extras that success() supplies, so a morders row with that id must
 * already exist on the server RecipeLogin.signIn returns. The pay paths open QrCodeShowActivity
 * and RecipeSMSNoticeActivity from the intents the page started, and afterwards the server row is
 * read back. tap() runs later() before every click on the page, so each test's taps go through the
 * same helper.
 */
package com.bridavo.doctor.ui.recipe

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recipe.CiteBeanStore
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.bridavo.doctor.ui.fastrecipe.QrCodeShowActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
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
class RecipeSuccessActivityTest {

    /** The page a self-pay prescription reaches once submitted (RecipeSuccessActivity.start(this, id, no)). */
    private fun success(moid: String) = Robolectric.buildActivity(RecipeSuccessActivity::class.java,
        android.content.Intent(RuntimeEnvironment.getApplication(), RecipeSuccessActivity::class.java)
            .putExtra("moid", moid).putExtra("morderNo", "M$moid")).setup().get()

    /**
     * also hands back the view after clicking it, so a caller could chain further checks on it.
     */
    private fun RecipeSuccessActivity.tap(id: Int): TextView = findViewById<TextView>(id)!!.also { later(); it.performClick() }

    @Test
    fun letThePatientPay() {
        val server = RecipeLogin.signIn()
        // The fee type is stored before the page is built; the test then waits for tv_offline_pay
        // to become visible before tapping anything.
        CiteBeanStore.setFeeType(FeeTypeBean("ziFee", "自费", "自费"))
        val page = success("100003")
        waitFor { page.findViewById<View>(R.id.tv_offline_pay)!!.visibility == View.VISIBLE }

        // the pay code for the patient to scan
        page.tap(R.id.tv_patient_qr_pay)
        // nextStartedActivity consumes the intent, so the SMS tap below reads its own intent
        // rather than this one.
        val qr = Robolectric.buildActivity(QrCodeShowActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        waitFor { !RecipeLogin.loading(qr) }
        assertEquals("100003", qr.intent.getStringExtra("moid"))

        // an SMS to the patient's phone: a wrong number is refused
        page.tap(R.id.tv_patient_sms_pay)
        val sms = Robolectric.buildActivity(RecipeSMSNoticeActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val phone = sms.findViewById<EditText>(R.id.et_phone)!!
        // "1390000" has seven digits and must be refused with a toast. "13900000002" below has
        // eleven digits and is accepted.
        phone.setText("1390000")
        sms.findViewById<TextView>(R.id.tv_send)!!.performClick()
        assertEquals("请输入正确的手机号", RecipeLogin.latestToast())
        phone.setText("13900000002")
        later()
        sms.findViewById<TextView>(R.id.tv_send)!!.performClick()
        val log = sms.findViewById<RecyclerView>(R.id.rv_log)!!
        waitFor { rows(log).isNotEmpty() }
        // single() fails if the send log holds more than one row, so the refused number must not
        // have been logged.
        assertEquals("患者手机号：13900000002", rows(log).single().findViewById<TextView>(R.id.tv_patient_phone)!!.text.toString())

        // paid at the counter: the order is paid, the pay buttons go
        page.tap(R.id.tv_offline_pay)
        waitFor { page.findViewById<View>(R.id.tv_offline_pay)!!.visibility == View.GONE }
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_patient_qr_pay)!!.visibility)
        // Both fields come from row 100003: status "2" together with the 线下支付 description.
        assertEquals(listOf("2", "线下支付"), listOf(server.find("morders", "id", "100003")["status"], server.find("morders", "id", "100003")["paymentMethodDesc"]))
    }

    @Test
    fun revokeTheOrder() {
        val server = RecipeLogin.signIn()
        // Uses id 100004, so revoking never touches the row the pay test reads.
        val page = success("100004")
        page.tap(R.id.tv_cancel_recipe)
        waitFor { RecipeLogin.popup(page) != null }
        RecipeLogin.popup(page)!!.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        waitFor { page.isFinishing }
        assertEquals("撤销成功", RecipeLogin.latestToast())
        // After a revoke, the page starts RecipeCreateActivity and finishes itself; the order's
        // status becomes "3".
        assertEquals(RecipeCreateActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertEquals("3", server.find("morders", "id", "100004")["status"])
    }
}
