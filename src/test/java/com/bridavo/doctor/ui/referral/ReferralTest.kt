/*
 * Two end-to-end referral tests, one starting from the home screen and one from the records
 * screen. createAReferralOnceCertified signs in twice. The first sign-in uses an uncertified
 * number, so the 转诊 menu item shows a toast and starts nothing. The second uses the default
 * account, whose form is filled, submitted and paid offline. The referrals row appended on the
 * server is then compared with the form and with the detail screen. ReferralLogin.started hands
 * back the screen each tap opened, which is how the test moves from form to pickers to success to
 * detail. The Config entry has Robolectric instrument the com.tencent.mm.opensdk classes.
 */
package com.bridavo.doctor.ui.referral

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.ui.main.MainActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.Account
import standin.ReferralLogin

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class ReferralTest {

    private fun home(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        // Waits for all eight menu items; the result is not asserted, so a short menu fails later
        // at the search for 转诊.
        ReferralLogin.await { main.findViewById<RecyclerView>(R.id.rv_home_menu)!!.adapter!!.itemCount == 8 }
        return main
    }

    private fun tapReferralMenu(main: MainActivity) =
        ReferralLogin.rows(main.findViewById(R.id.rv_home_menu)!!).first { it.findViewById<TextView>(R.id.tv_home_menu_item)!!.text == "转诊" }.performClick()

    /** A doctor without real-name certification is refused; a certified one creates a referral with a service item. */
    @Test
    fun createAReferralOnceCertified() {
        // This number is the same one the signature test uses.
        ReferralLogin.signIn("13800000002")
        val uncertified = home()
        // tv_notice_board is selected for the uncertified doctor; for the certified doctor it is
        // gone.
        assertTrue(ReferralLogin.await { uncertified.findViewById<View>(R.id.tv_notice_board)!!.isSelected })
        tapReferralMenu(uncertified)
        assertEquals("您好，您未完成实名认证，请先完成实名认证后再新增转诊", ReferralLogin.toast())
        assertNull(shadowOf(uncertified).nextStartedActivity)

        // A second signIn switches accounts, and the server it returns is the one checked below.
        val server = ReferralLogin.signIn()
        val main = home()
        assertTrue(ReferralLogin.await { main.findViewById<View>(R.id.tv_notice_board)!!.visibility == View.GONE })
        tapReferralMenu(main)
        val form = ReferralLogin.started(main) as AddReferralActivity
        fun text(id: Int) = form.findViewById<TextView>(id)!!.text.toString()
        assertTrue(ReferralLogin.await { text(R.id.tv_org_name) == "杭州市第一人民医院" })
        // 病历资料: the photo grid's add tile opens the picker; a second batch keeps the first one's photo
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pics = form.findViewById<RecyclerView>(R.id.rv_pics)!!
        // At the start, the grid holds only the add tile.
        ReferralLogin.rows(pics).single().findViewById<View>(R.id.iv_image)!!.performClick()
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(form).nextStartedActivity.action)
        Account.pickPicture(form, "tongue.jpg")
        // Item counts include the add tile: one photo gives 2 and two photos give 3. The tile is
        // not stored, as the photo count of 2 below shows.
        assertTrue(ReferralLogin.await { pics.adapter!!.itemCount == 2 })
        // The add tile is the last item, after the photos already picked.
        ReferralLogin.rows(pics).last().findViewById<View>(R.id.iv_image)!!.performClick()
        Account.pickPicture(form, "report.jpg")
        assertTrue(ReferralLogin.await { pics.adapter!!.itemCount == 3 })

        // the patient from the patient picker, the service item from the service picker
        form.findViewById<View>(R.id.tv_select_patient)!!.performClick()
        val picker = ReferralLogin.started(form)!!
        val patients = picker.findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(ReferralLogin.await { patients.adapter!!.itemCount > 0 })
        ReferralLogin.rows(patients).first { it.findViewById<TextView>(R.id.tv_patient_name)?.text == "王建国" }.performClick()
        // Picking the patient fills et_patient_phone from the patient's record.
        assertTrue(ReferralLogin.await { text(R.id.et_patient_phone) == "13900000001" })
        form.findViewById<View>(R.id.tv_service_item)!!.performClick()
        val services = ReferralLogin.started(form)!!
        val serviceList = services.findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(ReferralLogin.await { serviceList.adapter!!.itemCount > 0 })
        // Adds the first service, 针灸, priced ¥50.00.
        ReferralLogin.rows(serviceList)[0].findViewById<View>(R.id.iv_add)!!.performClick()
        services.findViewById<View>(R.id.tv_complete)!!.performClick()
        assertTrue(ReferralLogin.await { text(R.id.tv_service_item) == "针灸" })
        assertEquals("¥50.00", text(R.id.tv_total_price))

        form.findViewById<EditText>(R.id.et_reason_info)!!.setText("腰痛两月")
        form.findViewById<View>(R.id.tv_referral_type)!!.performClick()
        form.findViewById<View>(R.id.tv_mz)!!.performClick()
        form.findViewById<EditText>(R.id.et_suggest_info)!!.setText("建议针灸治疗")
        // A seven-digit phone is refused on submit with 电话号码不合规.
        form.findViewById<EditText>(R.id.et_patient_phone)!!.setText("1390000")
        form.findViewById<View>(R.id.tv_submit)!!.performClick()
        assertEquals("电话号码不合规", ReferralLogin.toast())

        // The new referral lands at index before, so this count is taken just before the valid
        // submit.
        val before = server.table("referrals").size
        form.findViewById<EditText>(R.id.et_patient_phone)!!.setText("13900000009")
        ReferralLogin.later()
        form.findViewById<View>(R.id.tv_submit)!!.performClick()
        // The first tap submits and the second confirms; only then does the form finish.
        form.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertTrue(ReferralLogin.await { form.isFinishing })
        val stored = server.table("referrals")[before]
        // The 门诊 referral type comes from the tv_mz choice, and the price is stored as "50.00"
        // without the sign.
        assertEquals(listOf("王建国", "13900000009", "腰痛两月", "建议针灸治疗", "门诊", "50.00"),
            listOf("patientName", "patientPhone", "reason", "suggestion", "referralType", "price").map { stored[it] })
        assertEquals("杭州市第一人民医院", stored["orgName"])

        // ReferralSuccessActivity: pay in WeChat (stays unpaid), then offline at the hospital; then the detail
        val success = ReferralLogin.started(form) as ReferralSuccessActivity
        assertTrue(ReferralLogin.await { success.findViewById<View>(R.id.tv_offline_pay)!!.visibility == View.VISIBLE })
        success.findViewById<View>(R.id.tv_pay_now)!!.performClick()
        // A wait whose condition never holds, used only to let the WeChat pay tap run before
        // statusFlag is checked.
        ReferralLogin.await(1500) { false }
        assertEquals(0, stored["statusFlag"])
        success.findViewById<View>(R.id.tv_offline_pay)!!.performClick()
        // Offline payment moves statusFlag from 0 to 1 and shows 转线下到院支付成功.
        assertTrue(ReferralLogin.await { stored["statusFlag"] == 1 })
        assertTrue(ReferralLogin.await { ReferralLogin.toast() == "转线下到院支付成功" })
        success.findViewById<View>(R.id.tv_view_detail)!!.performClick()
        val detail = ReferralLogin.started(success) as ReferralDetailActivity
        assertTrue(ReferralLogin.await { detail.findViewById<TextView>(R.id.tv_service_item)!!.text == "针灸" })
        assertEquals(stored["referralSn"], detail.findViewById<TextView>(R.id.tv_referral_no)!!.text.toString())
        assertEquals("¥50.00", detail.findViewById<TextView>(R.id.tv_service_price)!!.text.toString())
        // Once paid offline, the detail shows no pay button.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_pay)!!.visibility)
        assertEquals(2, (stored["referralPhotoList"] as List<*>).size)
        // the patient as the form showed him, sex and age included (as the records list shows him)
        assertEquals(text(R.id.tv_select_patient), detail.findViewById<TextView>(R.id.tv_patient_info)!!.text.toString())
    }

    /** The referral records, searched by patient; a record opens its detail. */
    @Test
    fun listSearchAndOpenAReferral() {
        ReferralLogin.signIn()
        val records = Robolectric.buildActivity(ReferralRecordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReferralRecordActivity::class.java)).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rv_list)!!
        // At least two records load before the search.
        assertTrue(ReferralLogin.await { list.adapter!!.itemCount >= 2 })
        records.findViewById<EditText>(R.id.et_search)!!.setText("赵强")
        // Searching by the patient's name leaves a single record, ZZ20240502002.
        assertTrue(ReferralLogin.await { list.adapter!!.itemCount == 1 })
        val row = ReferralLogin.rows(list).single()
        assertEquals("转诊编号：ZZ20240502002", row.findViewById<TextView>(R.id.tv_referral_no)!!.text.toString())
        assertEquals("转诊机构：杭州市第一人民医院", row.findViewById<TextView>(R.id.tv_referral_org)!!.text.toString())

        row.performClick()
        val detail = ReferralLogin.started(records) as ReferralDetailActivity
        assertTrue(ReferralLogin.await { detail.findViewById<TextView>(R.id.tv_mark_status)!!.text == "到诊状态：已到诊" })
        assertEquals("赵强 男 63岁", detail.findViewById<TextView>(R.id.tv_patient_info)!!.text.toString())
        assertEquals("高血压控制不佳", detail.findViewById<TextView>(R.id.tv_referral_reason)!!.text.toString())
        // For this record, which is marked as arrived, the bottom buttons are gone.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.ll_bottom_btn)!!.visibility)
    }
}
