/*
 * Opens the prescription form as RecipeCreateActivity.start does from a plain activity, and waits
 * for the patient's details to load. It then taps each record button in the EMR section and checks
 * which screen starts: visit records, insurance information, past EMRs carrying the patient id,
 * and the expert list. On the visit and insurance screens it also taps a row by its text.
 */
package com.bridavo.doctor.ui.recipe

import app.recipe.CiteBeanStore
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import com.bridavo.doctor.ui.emr.EmrListActivity
import com.bridavo.doctor.ui.recipe.medicare.InsuranceInformationInquiryActivity
import com.bridavo.doctor.ui.recipe.medicare.MedicalVisitRecordsActivity
import com.bridavo.doctor.ui.ysbhz.ExpertsListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Account
import standin.LoginSteps

/** The prescription form's record buttons open the screens the EMR click listener names. */
@RunWith(RobolectricTestRunner::class)
class EmrRecordButtonsTest {

    @Test
    fun recordButtonsOpenVisitsInsuranceEmrsAndExperts() {
        Account.signIn("13800000001")
        val start = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        RecipeCreateActivity.start(start, OpenRecipeInfo(source = "快速开方", patientId = "1"))
        val form = Robolectric.buildActivity(RecipeCreateActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        // The ID number appearing in CiteBeanStore shows that the patient info has loaded; the
        // buttons are tapped only after that.
        Account.waitFor { CiteBeanStore.getPatientInfo()?.patientIdCardNoText == "330106198001011235" }
        val emr = form.binding.includeEmr

        Account.tap(emr.tvMhsRecord)
        val visits = LoginSteps.next(form, MedicalVisitRecordsActivity::class.java)
        LoginSteps.tapText(visits.binding.rvList, "展开")
        Account.tap(emr.tvInsuranceInfo)
        val insurance = LoginSteps.next(form, InsuranceInformationInquiryActivity::class.java)
        LoginSteps.tapText(insurance.binding.rvList, "高血压#mM03900")
        Account.tap(emr.tvPastEmr)
        // patientId "1" is the one passed in OpenRecipeInfo, so the EMR list receives it
        // unchanged.
        assertEquals("1", LoginSteps.next(form, EmrListActivity::class.java).intent.getStringExtra("patientId"))
        Account.tap(emr.tvConsultation)
        LoginSteps.next(form, ExpertsListActivity::class.java)
    }
}
