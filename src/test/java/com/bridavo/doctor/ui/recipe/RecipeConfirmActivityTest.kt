/*
 * Walks the order confirmation screen for two of the signed-in doctor's orders, opened with the
 * extras the prescription's 完成 passes. The herbal order is sent to a re-picked address, has its
 * price raised and is paid by WeChat. Afterwards the stored order holds the address, coordinates
 * and new total but stays unpaid. The services-only order has nothing to settle and is marked paid
 * at once.
 */
package com.bridavo.doctor.ui.recipe

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.config.AppConfig
import com.bridavo.doctor.ui.mine.shippingaddress.MyAddressListActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.Account
import standin.LoginSteps
import standin.RecipeLogin
import standin.RecipeLogin.later
import standin.RecipeLogin.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class RecipeConfirmActivityTest {

    /** The confirm page as the prescription's 完成 opens it (RecipeConfirmActivity.start(this, id, no)). */
    private fun confirm(moid: String) = Robolectric.buildActivity(RecipeConfirmActivity::class.java,
        android.content.Intent(RuntimeEnvironment.getApplication(), RecipeConfirmActivity::class.java)
            .putExtra("moid", moid).putExtra("parentNo", "M$moid").putExtra("enterType", 0)).setup().get()

    @Test
    fun confirmTheDeliveryAndPay() {
        val server = RecipeLogin.signIn()
        // an herbal order: delivered to the doctor's default address; WeChat pay leaves it unpaid
        val herbal = confirm("100001")
        waitFor { herbal.findViewById<TextView>(R.id.tv_receiver_name)!!.text.isNotEmpty() }
        assertEquals(listOf("张明", "¥42.00", "¥42.00"), listOf(R.id.tv_receiver_name, R.id.tv_amount, R.id.tv_settlement_amount)
            .map { herbal.findViewById<TextView>(it)!!.text.toString() })
        // he picks the address again from his address book: the map geocoder places it (历下区)
        AppConfig.geocoderUrl = server.baseUrl()
        Account.tap(herbal.findViewById(R.id.tv_change_address)!!)
        LoginSteps.tapRow(LoginSteps.next(herbal, MyAddressListActivity::class.java).binding.rvAddress, "张明")
        waitFor { !RecipeLogin.loading(herbal) }
        // the doctor raises the price by 100; a cut beyond the total is refused
        herbal.findViewById<View>(R.id.iv_raise_price)!!.performClick()
        val raise = RecipeLogin.popup(herbal)!!
        raise.findViewById<TextView>(R.id.tv_sub_other)!!.performClick()
        raise.findViewById<EditText>(R.id.et_sub_other)!!.setText("50")
        // 50 exceeds the 42.00 total, so the cut is refused and the toast states that maximum.
        assertEquals("可输入最大为42.00", RecipeLogin.latestToast())
        raise.findViewById<TextView>(R.id.tv_add_100)!!.performClick()
        raise.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        // Raising 42.00 by 100 gives 142.00.
        assertEquals("¥142.00", herbal.findViewById<TextView>(R.id.tv_amount)!!.text.toString())
        later()
        herbal.findViewById<TextView>(R.id.tv_pay)!!.performClick()
        val order = server.find("morders", "id", "100001")
        waitFor { order["shippingName"] != null && !RecipeLogin.loading(herbal) }
        assertEquals(listOf("张明", "泉城路1号", "142.00", "1"), listOf(order["shippingName"], order["address"], order["totalPrice"], order["status"]))
        // The coordinates come from the geocoder's reply for the picked address.
        assertEquals(listOf("117.0765", "36.6662"), listOf(order["longitude"], order["latitude"]))
        // No screen is started after this payment, unlike the services order below.
        assertEquals(null, shadowOf(herbal).nextStartedActivity)

        // services only: nothing to settle, so the order is paid at once (0 元结算)
        val services = confirm("100002")
        waitFor { services.findViewById<TextView>(R.id.tv_amount)!!.text == "¥50.00" }
        later()
        services.findViewById<TextView>(R.id.tv_pay)!!.performClick()
        waitFor { shadowOf(services).peekNextStartedActivity() != null }
        val paid = shadowOf(services).nextStartedActivity
        assertEquals(listOf(RecipePaySuccessActivity::class.java.name, true), listOf(paid.component?.className, paid.getBooleanExtra("isPayed", false)))
        // Status 2 and 0元结算 record the zero-amount settlement of the ¥50.00 services order.
        assertEquals(listOf("2", "0元结算"), listOf(server.find("morders", "id", "100002")["status"], server.find("morders", "id", "100002")["paymentMethodDesc"]))
    }
}
