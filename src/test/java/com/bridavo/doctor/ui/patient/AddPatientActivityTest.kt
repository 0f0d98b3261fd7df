/*
 * Tests the add-patient screen in both of the modes FastRecipeActivity starts it in. In add mode a
 * region is picked through a three-level dialog. In completion mode an existing patient's id
 * number is filled in. The server is signed into once per test instance, and its patients table is
 * read to check what was saved. pick fires the adapter's own item click on the first matching row,
 * after waiting for that row to load. Other tests check that an existing patient is offered
 * instead of a duplicate, also across recreation, and that an empty name or a bad id number is
 * refused.
 */
package com.bridavo.doctor.ui.patient

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.bean.main.AddressBean
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.bridavo.doctor.ui.fastrecipe.FastRecipeActivity
import com.bridavo.doctor.ui.patient.adapter.MyPatientAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.LoginSteps
import standin.PatientLogin
import standin.PatientLogin.toastText
import standin.PatientLogin.waitUntil

@RunWith(RobolectricTestRunner::class)
class AddPatientActivityTest {

    /**
     * The sign-in happens when the test instance is created, before any screen is built.
     */
    private val server = PatientLogin.signIn()

    /** As FastRecipeActivity starts it: 添加患者 (no patientId) or 完善身份证 (the row's patientId). */
    private fun screen(patientId: String = "") = Robolectric.buildActivity(AddPatientActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AddPatientActivity::class.java)
            .putExtra("showAlreadyHint", true).putExtra("patientId", patientId)).setup()

    private fun open(patientId: String = "") = screen(patientId).get()

    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.pick(match: (T) -> Boolean) {
        // Waits until the adapter has a matching row, because the region levels and the patient
        // list load asynchronously.
        waitUntil { (adapter as BaseQuickAdapter<T, *>).data.any(match) }
        val adapter = adapter as BaseQuickAdapter<T, *>
        // The adapter's click listener is called directly with the matched index, so no layout is
        // needed. The unchecked cast assumes the adapter holds T.
        adapter.onItemClickListener.onItemClick(adapter, this, adapter.data.indexOfFirst(match))
        waitUntil { true }
    }

    @Test
    fun addsAPatientWithAPickedRegionThatTheListThenShows() {
        val patients = Robolectric.buildActivity(FastRecipeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FastRecipeActivity::class.java).putExtra("entrance", "fast_recipe")).setup().get()
        // The add screen is reached by tapping its text in FastRecipeActivity and is built from
        // the started Intent.
        LoginSteps.tapText(patients.window.decorView, "添加患者")
        val activity = LoginSteps.next(patients, AddPatientActivity::class.java)
        with(activity.binding) {
            etPatientName.setText("孙丽")
            etPhone.setText("13900000009")
            llPca.performClick()
        }
        val regions = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_province)!!
        // Each pick selects one level and loads the next into the same list: province, then city,
        // then district.
        for (name in listOf("浙江省", "杭州市", "西湖区")) regions.pick<AddressBean> { it.name == name }
        // The three picked names show joined by slashes.
        assertEquals("浙江省/杭州市/西湖区", activity.binding.tvPCA.text.toString())

        activity.binding.tvSave.performClick()
        waitUntil { activity.isFinishing }
        assertEquals("添加患者成功", toastText())
        // The picked district is stored in the patient row as county.
        assertEquals("西湖区", server.find("patients", "patientName", "孙丽")!!["county"])

        // A fresh patient search screen shows the new patient first.
        val list = Robolectric.buildActivity(SearchPatientActivity::class.java).setup().get()
        val adapter = list.binding.includeList.rvList.adapter as MyPatientAdapter
        waitUntil { adapter.data.isNotEmpty() }
        assertEquals("孙丽", adapter.data.first().patientName)
    }

    @Test
    fun completesAPatientsIdNumber() {
        // patientId "2" opens completion mode, and the form fills from the server before the id is
        // typed.
        val activity = open("2")
        waitUntil { activity.binding.etPatientName.text.toString() == "刘芳" }
        activity.binding.etIdNumber.setText("330102201007204563")
        activity.binding.tvSave.performClick()
        waitUntil { activity.isFinishing }
        // The row is found by the number 2, while the extra was the string "2".
        assertEquals("330102201007204563", server.find("patients", "patientId", 2)!!["patientIdNo"])
    }

    @Test
    fun anExistingPatientIsOfferedInsteadOfADuplicate() {
        val screen = screen()
        screen.get().binding.etPatientName.setText("王建国")
        screen.get().binding.etPhone.setText("13900000001")
        screen.get().binding.tvSave.performClick()
        // Saving a name and phone that match an existing patient shows PatientSelectDialog instead
        // of adding a new one.
        waitUntil { screen.get().supportFragmentManager.findFragmentByTag("PatientSelectDialog") != null }
        // the phone is turned while the dialog is up: the screen comes back with it; cancel and save again
        val activity = screen.recreate().get()
        (activity.supportFragmentManager.findFragmentByTag("PatientSelectDialog") as DialogFragment).requireView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        // Cancel dismisses the dialog; saving again brings it back.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("PatientSelectDialog") == null }
        activity.binding.tvSave.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("PatientSelectDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("PatientSelectDialog") as DialogFragment
        // Picking the patient whose id is "1" finishes the screen without adding anyone, so one
        // row with that name remains.
        dialog.requireView().findViewById<RecyclerView>(R.id.rv_list)!!.pick<PatientInfoBean> { it.patientId == "1" }
        assertEquals(1, server.table("patients").count { it["patientName"] == "王建国" })
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun refusesAnEmptyNameAndABadIdNumber() {
        val add = open()
        add.binding.etPhone.setText("13900000008")
        add.binding.tvSave.performClick()
        // Waits for any toast to appear before checking that it is the empty-name message.
        waitUntil { toastText() != null }
        assertEquals("请输入患者姓名", toastText())
        // No patient was created with the entered phone.
        assertNull(server.find("patients", "patientPhone", "13900000008"))

        val complete = open("2")
        // Waits for the prefilled phone so the id is typed into a fully loaded form.
        waitUntil { complete.binding.etPhone.text.isNotEmpty() }
        // This id differs from the accepted one only in its last digit, and it is refused.
        complete.binding.etIdNumber.setText("330102201007204560")
        complete.binding.tvSave.performClick()
        waitUntil { toastText() == "请输入正确的身份证号" }
        assertEquals("请输入正确的身份证号", toastText())
        // The screen stays open and nothing is saved with that id.
        assertFalse(complete.isFinishing)
        assertNull(server.find("patients", "patientIdNo", "330102201007204560"))
    }
}
