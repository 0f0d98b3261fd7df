/*
 * Drives the expert-booking screens under Robolectric and checks both what each screen shows and
 * what ends up in the server's tables. The first test follows one chain of activities, each taken
 * from the one before through ReferralLogin.started: the expert list, the expert's page and share
 * poster, slot choice, the confirm screen with its patient picker, payment, the success screen and
 * the order detail. The second test opens the records screen on its pending tab and pays a booking
 * through the QR code screen. Both tests call ReferralLogin.signIn first and use
 * ReferralLogin.await to poll until asynchronous answers reach the views.
 */
package com.bridavo.doctor.ui.lorvilin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.EventPoster
import com.blankj.utilcode.util.ClipboardUtils
import com.bridavo.doctor.bean.event.wallet.PayResultEvent
import com.contrarywind.view.WheelView
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ReferralLogin

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class LorvilinBookingTest {

    /**
     * Both helpers throw a NullPointerException when the id is not in the activity's current
     * views, so a missing view fails the test at that step.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id)!!.performClick()

    /** Browse the experts (by area), an expert's page and poster, book a morning slot for a patient, pay, view the booking. */
    @Test
    fun browseBookPayAndView() {
        val server = ReferralLogin.signIn()
        val experts = Robolectric.buildActivity(LorvilinBespeakListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LorvilinBespeakListActivity::class.java)).setup().get()
        val list = experts.findViewById<RecyclerView>(R.id.rv_list)!!
        // This is a local function, so each call rereads the rows the list has bound at that
        // moment, and the awaits compare fresh names as the list refills.
        fun names() = ReferralLogin.rows(list).map { it.findViewById<TextView>(R.id.tv_doctor_name)!!.text.toString() }
        // The comparison checks order as well as content: both experts must show, in this order,
        // before any area is chosen.
        assertTrue(ReferralLogin.await { names() == listOf("陈教授", "刘主任") })
        ReferralLogin.rows(list)[0].performClick()
        // the page measures its rule text once the detail is shown: it is laid out before the server answers
        val page = synchronized(server) { (ReferralLogin.started(experts) as LorvilinDoctorDetailActivity).also { ReferralLogin.layOut(it.window.decorView) } }
        tap(experts, R.id.tv_choice_area)
        for ((level, name) in listOf(R.id.rv_province to "山东省", R.id.rv_city to "济南市", R.id.rv_area to "历下区")) {
            // Each level fills only after the previous choice. A missing list counts as 0 rows
            // because the elvis is applied before the comparison, and this await's result is not
            // asserted.
            ReferralLogin.await { experts.findViewById<RecyclerView>(level)?.childCount ?: 0 > 0 }
            // first throws NoSuchElementException when no row carries the name, which fails the
            // test at that level.
            ReferralLogin.rows(experts.findViewById(level)!!).first { it.findViewById<TextView>(R.id.tv_item_text)!!.text == name }.performClick()
        }
        assertTrue(ReferralLogin.await { names() == listOf("刘主任") })
        assertEquals("历下区", text(experts, R.id.tv_choice_area))

        // the expert's page and the share poster's link
        assertTrue(ReferralLogin.await { text(page, R.id.tv_doctor_name) == "陈教授" })
        assertEquals("浙江省中医院-脾胃科", text(page, R.id.tv_org_dept))
        assertEquals("计划接诊20人，当前已拼号17人。", text(page, R.id.tv_lorvilin_num))
        tap(page, R.id.btn_share)
        assertTrue(ReferralLogin.await { page.findViewById<View>(R.id.tv_copy_link) != null })
        tap(page, R.id.tv_copy_link)
        // Only the end of the copied link is checked: expert id 701 and the org parameter,
        // whatever base address comes before them.
        assertTrue(ClipboardUtils.getText().endsWith("h5/reserve?id=701&org=城东社区卫生服务中心"))
        tap(page, R.id.tv_cancel)

        // the slots: the afternoon is full, the morning has 3 left
        ReferralLogin.later()
        tap(page, R.id.btn_confirm)
        assertTrue(ReferralLogin.await { page.findViewById<View>(R.id.cl_morning) != null })
        // The full afternoon slot is still shown but disabled, so only the morning slot can be
        // tapped.
        assertFalse(page.findViewById<View>(R.id.cl_afternoon)!!.isEnabled)
        assertEquals("已拼满", text(page, R.id.tv_afternoon_remaining_label))
        tap(page, R.id.cl_morning)
        val confirm = ReferralLogin.started(page) as LorvilinConfirmActivity
        assertEquals("2099-01-10 08:00-12:00", text(confirm, R.id.tv_date))
        assertEquals("￥50.00", text(confirm, R.id.tv_amount))
        tap(confirm, R.id.btn_confirm)
        assertEquals("请选择就诊人", ReferralLogin.toast())
        tap(confirm, R.id.tv_patient)
        val picker = ReferralLogin.started(confirm)!!
        val patients = picker.findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(ReferralLogin.await { patients.adapter!!.itemCount > 0 })
        ReferralLogin.rows(patients).first { it.findViewById<TextView>(R.id.tv_patient_name)?.text == "王建国" }.performClick()
        assertTrue(text(confirm, R.id.tv_patient).startsWith("王建国 男"))

        // The row count is taken before booking, so the new row is read at that index; with 5 rows
        // before, the booking is row 5.
        val bookings = server.table("bookings").size
        ReferralLogin.later()
        tap(confirm, R.id.btn_confirm)
        tap(confirm, R.id.tv_confirm)
        assertTrue(ReferralLogin.await { confirm.findViewById<WheelView>(R.id.wheelView) != null })
        val booking = server.table("bookings")[bookings]
        // Each key is mapped to its stored value, and all four are compared at once in the listed
        // order.
        assertEquals(listOf("王建国", "morning", "08:00", "10001"), listOf("patientName", "timeTag", "treatmentStartHour", "orderStatus").map { booking[it] })
        // The morning had 3 places left, so one booking leaves 2; the count is stored as a string.
        assertEquals("2", ReferralLogin.row("experts", "id", "701")["remainingNumberMorning"])
        // pay in the WeChat app: the booking's pay order is made; WeChat (stand-in) leaves it unpaid
        val wheel = confirm.findViewById<WheelView>(R.id.wheelView)!!
        wheel.currentItem = 0
        (wheel.parent as View).findViewById<View>(R.id.btn_confirm)!!.performClick()
        // booking is the server's row map, so the pay order id shows up in it once the request is
        // answered, while the status keeps its value from before payment.
        assertTrue(ReferralLogin.await { booking["prePayId"] != null })
        assertEquals("10001", booking["orderStatus"])

        // the patient pays; WeChat returns the result to the app
        ReferralLogin.patientPays(booking["reserveOrderSn"] as String)
        // The result event with code 0 is posted only after the server records the payment, and it
        // moves the confirm screen on to the success screen.
        EventPoster.post(PayResultEvent(0))
        val success = ReferralLogin.started(confirm) as LorvilinSuccessActivity
        assertEquals("拼单号为${booking["reserveNo"]}", text(success, R.id.tv_order_no))
        tap(success, R.id.btn_view_order)
        val order = ReferralLogin.started(success) as LorvilinOrderDetailActivity
        assertTrue(ReferralLogin.await { text(order, R.id.tv_top_status) == "待就诊" })
        // This screen uses a different currency sign character from the confirm screen's amount,
        // so each assertion keeps its own.
        assertEquals("¥50.00", text(order, R.id.tv_amount))
        assertEquals("2099-01-10 08:00-12:00", text(order, R.id.tv_visiting_time))
        assertEquals(View.VISIBLE, order.findViewById<View>(R.id.btn_cancel_order)!!.visibility)
    }

    /** My bookings by status; a pending one is paid by someone scanning its QR code. */
    @Test
    fun pendingBookingPaidByQrCode() {
        ReferralLogin.signIn()
        val records = Robolectric.buildActivity(LorvilinRecordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LorvilinRecordActivity::class.java).putExtra("currentItem", 1)).setup().get()
        val pager = records.findViewById<ViewPager>(R.id.view_pager)!!
        // This is a lambda, so the fragment's view and list are looked up on each call instead of
        // once.
        val pending = { (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(1).view!!.findViewById<RecyclerView>(R.id.rv_list)!! }
        fun shown() = ReferralLogin.rows(pending()).map { it.findViewById<TextView>(R.id.tv_order_num)!!.text.toString() }
        assertTrue(ReferralLogin.await { "P9010" in shown() })
        val row = ReferralLogin.rows(pending()).first { it.findViewById<TextView>(R.id.tv_order_num)!!.text == "P9010" }
        assertEquals("待支付", row.findViewById<TextView>(R.id.tv_order_status)!!.text.toString())

        row.findViewById<View>(R.id.tv_pay)!!.performClick()
        tap(records, R.id.btn_confirm)
        val qr = ReferralLogin.started(records) as LorvilinPayQrCodeShowActivity
        assertNotNull(qr.binding.ivQrCode.drawable)
        ReferralLogin.patientPays("RS9010")
        // Once the server marks RS9010 paid, the QR screen finishes itself and P9010 leaves the
        // pending list.
        assertTrue(ReferralLogin.await { qr.isFinishing })
        assertTrue(ReferralLogin.await { "P9010" !in shown() })
        assertEquals("10002", ReferralLogin.row("bookings", "reserveOrderSn", "RS9010")["orderStatus"])
    }
}
