/*
 * Drives the consumables screens against the test server after MiscLogin.signIn. The tests cover
 * ordering from the picker, listing orders by status tab and paying one, and reading one order's
 * detail and delivery tracking. Each test builds its activity from an intent and uses
 * MiscLogin.await to poll for loads that finish later. It checks both the text on screen and the
 * rows of the server's consumableOrders table. Payment is only checked through the order status,
 * which stays unpaid.
 */
package com.bridavo.doctor.ui.consumables

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.ui.recipe.LogisticsInfoActivity
import com.jupin.yishibang.doctor.R
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.ApiClient
import app.base.ui.BaseViewModel
import app.ui.tabs.TabPagerAdapter
import com.blankj.utilcode.util.ClipboardUtils
import com.bridavo.doctor.bean.consumable.ConsumableOrderBean
import com.bridavo.doctor.ui.consumables.adapter.ConsumablesDetailProduceAdapter
import com.bridavo.doctor.ui.consumables.adapter.ConsumablesRecordAdapter
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.MiscLogin

@RunWith(RobolectricTestRunner::class)
// Robolectric instruments the WeChat SDK, which gives its classes the stack map frames the JVM verifier wants.
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class ConsumablesTest {

    /**
     * One application instance serves every intent built in this class.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The home menu 耗材 opens the picker; two items, counts (one left as shown), address, order, WeChat pay (stays unpaid). */
    @Test
    fun orderConsumables() {
        val server = MiscLogin.signIn()
        val activity = Robolectric.buildActivity(ConsumablesAddActivity::class.java, Intent(app, ConsumablesAddActivity::class.java)).setup().get()
        val list = activity.binding.includeList.rvList
        // Once loaded, the picker lists three consumables, none of them selected yet.
        assertTrue(MiscLogin.await { list.adapter!!.itemCount == 3 })

        // Paying with nothing selected only brings up the 请选择耗材 toast.
        activity.binding.btnPay.performClick()
        assertEquals("请选择耗材", MiscLogin.toast())
        val rows = MiscLogin.rows(list)
        rows[0].findViewById<View>(R.id.iv_select)!!.performClick()
        rows[1].findViewById<View>(R.id.iv_select)!!.performClick()
        // the count popup refuses 0; row 1 takes 2 pieces, row 2 keeps the one it shows
        fun enterCount(row: Int, text: String) {
            // Opens the count popup of a row, types into et_count and confirms. The popup's views
            // are looked up from the activity.
            MiscLogin.rows(list)[row].findViewById<View>(R.id.tv_count)!!.performClick()
            activity.findViewById<TextView>(R.id.et_count)!!.text = text
            activity.findViewById<View>(R.id.btn_confirm)!!.performClick()
        }
        enterCount(0, "0")
        assertEquals("采购数量不能小于1", MiscLogin.toast())
        // The refused popup is still open, so it is closed with cancel before the next entry.
        activity.findViewById<View>(R.id.btn_cancel)!!.performClick()
        MiscLogin.later()
        enterCount(0, "2")
        // With row 0 at 2 pieces and row 1 at its shown 1, the total is 11.20. The add below takes
        // row 0 to 3 pieces and the total to 14.30. So row 0 costs 3.10 a piece (6.20 for two) and
        // row 1 costs 5.00.
        assertEquals("¥11.20", activity.binding.tvTotalAmount.text.toString())
        MiscLogin.rows(list)[0].findViewById<View>(R.id.iv_add)!!.performClick()
        assertEquals("¥14.30", activity.binding.tvTotalAmount.text.toString())
        // Two kinds are selected, with 3 + 1 = 4 pieces.
        assertEquals("已选2种，共4件", activity.binding.tvRecordCount.text.toString())

        // The order count is read before paying, so the assert below proves that exactly one order
        // was added.
        val orders = server.table("consumableOrders").size
        MiscLogin.later()
        activity.binding.btnPay.performClick()
        activity.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Confirming before any address has been chosen is refused.
        assertEquals("请选择地址", MiscLogin.toast())
        // the address list screen hands the chosen address back by event
        EventBus.getDefault().post(AddressListBean(name = "张明", phone = "13800000001", province = "浙江省", city = "杭州市", area = "上城区", address = "解放路100号"))
        // The receiver name shows once the posted address has been handled by the screen.
        assertTrue(MiscLogin.await { activity.findViewById<TextView>(R.id.tv_receiver_name)!!.text == "张明" })
        MiscLogin.later()
        activity.findViewById<View>(R.id.btn_confirm)!!.performClick()

        assertTrue(MiscLogin.await { shadowOf(activity).peekNextStartedActivity() != null })
        // After the order is made, the app moves to the order records screen.
        assertEquals(ConsumablesRecordsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val order = server.table("consumableOrders").last()
        assertEquals(orders + 1, server.table("consumableOrders").size)
        // The stored total matches the 14.30 on screen. The address is stored as province, city,
        // area and street joined with no separators.
        assertEquals("14.30", order["totalAmount"])
        assertEquals("浙江省杭州市上城区解放路100号", order["shippingAddress"])
        // WeChat is not installed: the pay request goes nowhere and the order waits for payment
        assertEquals("待支付", order["statusDesc"])
    }

    /** My orders by status; paying a waiting one goes to WeChat, which is not there: it stays unpaid. */
    @Test
    fun listOrdersByStatusAndPay() {
        val server = MiscLogin.signIn()
        // An order is created straight through the API, so the records screen has a known new
        // order to show.
        val created = runBlocking {
            ApiClient.request(BaseViewModel()) {
                ApiClient.doctorApi().createYsbMaterialOrder(hashMapOf("materialList" to listOf(mapOf("materialId" to 2, "num" to 2)),
                    "shippingName" to "张明", "shippingMobile" to "13800000001", "shippingAddress" to "杭州市上城区解放路100号"))
            }!!.data!!
        }
        val activity = Robolectric.buildActivity(ConsumablesRecordsActivity::class.java, Intent(app, ConsumablesRecordsActivity::class.java)).setup().get()
        val pager = activity.binding.viewPager
        fun shown(): List<ConsumableOrderBean> = ((pager.adapter as TabPagerAdapter).getItem(pager.currentItem).view!!
            .findViewById<RecyclerView>(R.id.rv_list)!!.adapter as ConsumablesRecordAdapter).data
        // The first tab lists both the new order and the existing order G2024050100001.
        assertTrue(MiscLogin.await { shown().any { it.orderNo == created.orderNo } && shown().any { it.orderNo == "G2024050100001" } })

        pager.currentItem = 1
        assertTrue(MiscLogin.await { shown().any { it.orderNo == created.orderNo } })
        // Every order on tab 1 is waiting for payment, including the new one.
        assertTrue(shown().all { it.statusDesc == "待支付" })
        val list = (pager.adapter as TabPagerAdapter).getItem(1).view!!.findViewById<RecyclerView>(R.id.rv_list)!!
        // The row is found by the new order's index in the adapter data.
        val row = MiscLogin.rows(list)[shown().indexOfFirst { it.orderNo == created.orderNo }]
        // A waiting order has no logistics button.
        assertEquals(View.GONE, row.findViewById<View>(R.id.btn_view_logistics)!!.visibility)
        row.findViewById<View>(R.id.btn_pay)!!.performClick()
        // Paying shows the loading state, which has to clear again once the WeChat request goes
        // nowhere.
        assertTrue(MiscLogin.loading(activity))
        assertTrue(MiscLogin.await { !MiscLogin.loading(activity) })
        // After the pay attempt the order's stored status is still "1".
        assertEquals("1", server.find("consumableOrders", "orderNo", created.orderNo)["status"])
    }

    /** One order, its delivery tracking, and copying its number. */
    @Test
    fun orderDetailAndDelivery() {
        MiscLogin.signIn()
        val intent = Intent(app, ConsumablesApplyDetailActivity::class.java).putExtra("orderNo", "G2024050100001")
        val activity = Robolectric.buildActivity(ConsumablesApplyDetailActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // The detail loads later; the status text showing 已发货 means it has arrived.
        assertTrue(MiscLogin.await { binding.tvOrderStatus.text == "已发货" })
        assertEquals("¥15.50", binding.tvAmount.text.toString())
        assertEquals("张明 13800000001", binding.tvReceiverName.text.toString())
        // A shipped order offers a refund but not payment.
        assertEquals(View.GONE, binding.btnPay.visibility)
        assertEquals(View.VISIBLE, binding.btnRefund.visibility)
        assertEquals("一次性针灸针", (binding.rvConsumables.adapter as ConsumablesDetailProduceAdapter).data.single().name)

        binding.tvCopyOrder.performClick()
        assertEquals("已复制", MiscLogin.toast())
        // Copying puts the order number on the clipboard as well as showing the toast.
        assertEquals("G2024050100001", ClipboardUtils.getText().toString())

        binding.btnViewLogistics.performClick()
        val track = shadowOf(activity).nextStartedActivity
        // The logistics screen receives the order number as its subId extra.
        assertEquals("G2024050100001", track.getStringExtra("subId"))
        val logistics = Robolectric.buildActivity(LogisticsInfoActivity::class.java, track).setup().get()
        assertTrue(MiscLogin.await { logistics.binding.tvExpressName.text == "顺丰速运" })
        assertEquals("提货方式：配送", logistics.binding.tvLogisticsType.text.toString())
        assertEquals("快递单号：SF1234567890", logistics.binding.tvExpressNumber.text.toString())
        assertEquals("收货人信息：张明 13800000001", logistics.binding.tvReceiverInfo.text.toString())
        // This order has two tracking entries.
        assertEquals(2, logistics.binding.rvExpressInfo.adapter!!.itemCount)

        // a refunded order shows the pictures of its refund remark
        val refunded = Robolectric.buildActivity(ConsumablesApplyDetailActivity::class.java,
            Intent(app, ConsumablesApplyDetailActivity::class.java).putExtra("orderNo", "G2024042000001")).setup().get()
        // Refunded order G2024042000001 shows two pictures in its refund remark list.
        assertTrue(MiscLogin.await { refunded.binding.rvTfjl.adapter?.itemCount == 2 })
    }
}
