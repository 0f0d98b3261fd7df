/*
 * Signs a patient-side account in and opens the patient search, then checks the loaded list
 * against expected names. It narrows the list by typing part of a name and follows a row click
 * into the patient's profile, and from there into the diagnosis records. Each check comes after a
 * wait on the adapter or view it reads.
 */
package com.bridavo.doctor.ui.patient

import com.bridavo.doctor.ui.patient.adapter.MyPatientAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.PatientLogin
import standin.PatientLogin.waitUntil

@RunWith(RobolectricTestRunner::class)
class SearchPatientActivityTest {

    @Test
    fun searchesMyPatientsAndOpensAProfile() {
        PatientLogin.signIn()
        val activity = Robolectric.buildActivity(SearchPatientActivity::class.java).setup().get()
        val rv = activity.binding.includeList.rvList
        val adapter = rv.adapter as MyPatientAdapter
        waitUntil { adapter.data.isNotEmpty() }
        assertTrue(adapter.data.any { it.patientName == "刘芳" })
        // Both a present and an absent name are checked, so the list is shown to hold only this
        // doctor's patients rather than merely being non-empty.
        assertTrue(adapter.data.none { it.patientName == "赵敏" })

        activity.binding.etSearch.setText("王建")
        waitUntil { adapter.data.size == 1 }
        assertEquals("王建国", adapter.data[0].patientName)
        // Calling the listener directly acts as a tap on row 0. nextStartedActivity then returns
        // and consumes the intent that was started, and the profile screen is built from it.
        adapter.onItemClickListener.onItemClick(adapter, rv, 0)
        val intent = shadowOf(activity).nextStartedActivity

        val profile = Robolectric.buildActivity(PatientInfoActivity::class.java, intent).setup().get()
        waitUntil { profile.binding.tvPatientName.text.isNotEmpty() }
        assertEquals("王建国", profile.binding.tvPatientName.text.toString())
        assertTrue(profile.binding.tvSexAge.text.startsWith("男"))
        assertEquals("地址：浙江省杭州市西湖区文三路10号", profile.binding.tvAddress.text.toString())
        assertEquals("完善资料", profile.binding.titleBarView.rightTextView.text.toString())
        profile.binding.tvDiagnosisRecord.performClick()
        assertEquals(PatientDiagnosisRecordActivity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
    }
}
