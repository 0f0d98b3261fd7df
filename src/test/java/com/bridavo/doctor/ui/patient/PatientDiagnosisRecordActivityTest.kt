/*
 * Drives the diagnosis-record screen under Robolectric. It opens the screen with a plain intent
 * and checks the title and the five loaded records. Then it opens the visit-type popup and picks
 * its third entry, expecting the label to change and the popup to close.
 */
package com.bridavo.doctor.ui.patient

import android.content.Intent
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.PatientLogin.waitUntil

@RunWith(RobolectricTestRunner::class)
class PatientDiagnosisRecordActivityTest {

    @Test
    fun showsTheRecordsAndFiltersByVisitType() {
        // as PatientInfoActivity opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), PatientDiagnosisRecordActivity::class.java)
        val activity = Robolectric.buildActivity(PatientDiagnosisRecordActivity::class.java, intent).setup().get()
        assertEquals("我的病历", activity.titleText.text.toString())
        assertEquals(5, activity.adapter.itemCount)

        activity.tv_visit_type.performClick()
        waitUntil { activity.popupWindow?.isShowing == true }
        (activity.popupWindow.contentView as ViewGroup).getChildAt(2).performClick()
        // Picking an entry both relabels the field and dismisses the popup.
        assertEquals("类型：挂号", activity.tv_visit_type.text.toString())
        assertEquals(false, activity.popupWindow.isShowing)
    }
}
