package com.bridavo.doctor.ui.fastrecipe

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.PatientLogin
import standin.PatientLogin.waitUntil

@RunWith(RobolectricTestRunner::class)
class QrImportPatientActivityTest {

    @Test
    fun showsTheImportCodeOfACertifiedDoctor() {
        PatientLogin.signIn()
        val activity = Robolectric.buildActivity(QrImportPatientActivity::class.java).setup().get()
        waitUntil { activity.binding.tvGuideTip.text.isNotEmpty() }
        assertEquals("扫码登记就诊人信息", activity.binding.tvGuideTip.text.toString())
        assertEquals("下载", activity.binding.titleBarView.rightTextView.text.toString())
    }

    @Test
    fun anUncertifiedDoctorGetsTheServersReason() {
        PatientLogin.signIn("13800000002")
        val activity = Robolectric.buildActivity(QrImportPatientActivity::class.java).setup().get()
        waitUntil { activity.binding.tvGuideTip.text.isNotEmpty() }
        assertEquals("医生认证通过后才能生成患者导入码", activity.binding.tvGuideTip.text.toString())
    }
}
