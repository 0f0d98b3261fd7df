/*
 * Walks through the medicine order screens: the unpaid list and its search, a paid order's detail
 * with its prescription and medical record, and delivery tracking. Each test signs in through
 * RecipeLogin first. Each next screen is built from the Intent the previous one started, read with
 * shadowOf(...).nextStartedActivity. waitFor holds each step until the loaded text appears.
 * Expected values come either from the server's morders table or from the fixed data of order
 * 100005.
 */
package com.bridavo.doctor.ui.morder

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.ui.emr.EmrDetailActivity
import com.bridavo.doctor.ui.recipe.LogisticsInfoActivity
import com.bridavo.doctor.ui.recipe.RecipeDetailActivity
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
class MorderDetailActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The order page as the list, the success page or a push opens it. */
    private fun detail(moid: String) = Robolectric.buildActivity(MorderDetailActivity::class.java,
        Intent(app, MorderDetailActivity::class.java).putExtra("mid", moid).putExtra("parentNo", "M$moid")).setup().get()
        .also { page -> waitFor { page.findViewById<TextView>(R.id.tv_order_num)!!.text.isNotEmpty() } }

    /**
     * Reads a TextView's text as a String. The !! fails the test if the id is not on the page.
     */
    private fun text(page: android.app.Activity, id: Int) = page.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun listMyUnpaidOrders() {
        val server = RecipeLogin.signIn()
        // 结算 on the home page: the orders waiting for payment
        val list = Robolectric.buildActivity(MorderListActivity::class.java,
            Intent(app, MorderListActivity::class.java).putExtra("status", 1)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)!!
        // The expected rows are the server orders with doctorId 1001 whose status is the string
        // "1", in table order.
        val unpaid = server.table("morders").filter { it["doctorId"] == 1001 && it["status"] == "1" }.map { it["no"] }
        waitFor { rows(rows).size == unpaid.size }
        // The screen lists these orders in the reverse of table order.
        assertEquals(unpaid.reversed(), rows(rows).map { it.findViewById<TextView>(R.id.tv_order_num)!!.text.toString() })
        // a patient's name narrows the list
        list.findViewById<EditText>(R.id.et_search)!!.setText("刘芳")
        // Search runs asynchronously. The wait also needs at least one row left, because all() is
        // true on an empty list.
        waitFor { rows(rows).isNotEmpty() && rows(rows).all { it.findViewById<TextView>(R.id.tv_patient_info)!!.text.startsWith("刘芳") } }
        rows(rows).first().performClick()
        // A row click only starts the detail screen, so the test checks the class of the started
        // Intent rather than building that screen.
        assertEquals(MorderDetailActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)
    }

    @Test
    fun viewAPaidOrderItsPrescriptionAndRecord() {
        RecipeLogin.signIn()
        val page = detail("100005")
        // Status, amount and payment method are compared as one list, so a mismatch shows all
        // three values together.
        assertEquals(listOf("已支付", "¥42.00", "微信支付"), listOf(R.id.tv_top_status, R.id.tv_order_amount, R.id.tv_pay_type).map { text(page, it) })
        assertTrue(text(page, R.id.tv_patient_info).startsWith("王建国 男"))
        // single() also asserts that this paid order has exactly one sub-order.
        val subOrder = rows(page.findViewById(R.id.rv_sub_order)!!).single()
        assertEquals(View.VISIBLE, subOrder.findViewById<View>(R.id.group_delivery_method)!!.visibility)
        assertEquals("快递", subOrder.findViewById<TextView>(R.id.tv_delivery_method)!!.text.toString())
        subOrder.performClick()
        // The prescription screen is built from the Intent the sub-order click started, with
        // whatever extras the detail page put in it.
        val recipe = Robolectric.buildActivity(RecipeDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        waitFor { text(recipe, R.id.tv_dosage_form_name).isNotEmpty() }
        assertEquals("中药饮片  共5剂", text(recipe, R.id.tv_dosage_form))
        assertEquals("用法用量：口服，每日一剂，一剂二服", text(recipe, R.id.tv_usage_dosage))

        later()
        page.findViewById<TextView>(R.id.tv_emr)!!.performClick()
        val emr = Robolectric.buildActivity(EmrDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // The complaint field shows only its label at first, so the wait needs text beyond the
        // bare label before the fields are read.
        waitFor { text(emr, R.id.tv_chief_complaint) != "主诉：" && text(emr, R.id.tv_chief_complaint).isNotEmpty() }
        assertEquals(listOf("主诉：乏力头晕两周", "临床诊断：气血两虚证"), listOf(text(emr, R.id.tv_chief_complaint), text(emr, R.id.tv_diagnosis)))
    }

    @Test
    fun trackTheDelivery() {
        RecipeLogin.signIn()
        val page = detail("100005")
        // The logistics link sits inside the single sub-order row.
        rows(page.findViewById(R.id.rv_sub_order)!!).single().findViewById<TextView>(R.id.tv_view_logistics)!!.performClick()
        val track = Robolectric.buildActivity(LogisticsInfoActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        waitFor { text(track, R.id.tv_express_name).isNotEmpty() }
        assertEquals(listOf("提货方式：配送", "顺丰速运", "快递单号：SF1234567890", "收 货 地 址：浙江省杭州市西湖区文三路10号"),
            listOf(R.id.tv_logistics_type, R.id.tv_express_name, R.id.tv_express_number, R.id.tv_receiver_address).map { text(track, it) })
        // This delivery has exactly two tracking entries.
        assertEquals(2, rows(track.findViewById(R.id.rv_express_info)!!).size)
    }
}
