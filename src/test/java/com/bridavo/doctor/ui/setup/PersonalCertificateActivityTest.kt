/*
 * Drives the doctor certification form under Robolectric against the server returned by
 * Account.signIn. open pairs that server with a newly built activity. fillIn sits in the companion
 * object so other test classes can call it; it types the text fields, confirms the practice-scope
 * picker and attaches a picture to each of the four qualification slots. One test submits a filled
 * form and checks the stored doctor record and its upload. The other blanks the name and checks
 * that the server record keeps its old name.
 */
package com.bridavo.doctor.ui.setup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Account

@RunWith(RobolectricTestRunner::class)
class PersonalCertificateActivityTest {

    /**
     * Signs in before the activity is built, so the screen starts under that account. Callers
     * destructure the pair as the server and the activity.
     */
    private fun open(phone: String) = Account.signIn(phone) to
        Robolectric.buildActivity(PersonalCertificateActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PersonalCertificateActivity::class.java)).setup().get()

    companion object {
        private fun row(rv: RecyclerView, position: Int): View {
            // Gives the list an exact 1080×4000 size and lays it out so view holders exist;
            // without a layout pass, findViewHolderForAdapterPosition finds no holder to return.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 4000)
            return rv.findViewHolderForAdapterPosition(position)!!.itemView
        }

        /** An uncertified doctor's form filled in: name, ID card, organisation, practice scope and the four pictures. */
        fun fillIn(activity: PersonalCertificateActivity) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val binding = activity.binding
            Account.waitFor { binding.rvQualificationPics.adapter!!.itemCount == 4 }
            binding.etName.setText("王芳")
            binding.etIdCard.setText("370102199002023456")
            binding.etWorkOrg.setText("西湖中医诊所")

            Account.tap(binding.tvPracticeRange)
            Account.waitFor { activity.findViewById<View>(R.id.btnConfirm) != null }
            Account.tap(activity.findViewById<View>(R.id.btnConfirm)!!)
            assertEquals("中医科 - 中医内科", binding.tvPracticeRange.text.toString())

            for (position in 0 until 4) {
                Account.tap(row(binding.rvQualificationPics, position))
                Account.pickPicture(activity, "pic$position.jpg")
                // A slot counts as done only once its change label is visible, so the next tap
                // waits for the previous picture. row is called again because the holder may have
                // been rebound.
                Account.waitFor { row(binding.rvQualificationPics, position).findViewById<View>(R.id.tv_pic_change)!!.visibility == View.VISIBLE }
            }
        }
    }

    /** An uncertified doctor fills in the form, picks the practice scope, uploads four pictures and submits. */
    @Test
    fun submittedCertificationWaitsForReview() {
        val (server, activity) = open("13800000003")
        fillIn(activity)
        Account.tap(activity.binding.btnSubmit)
        Account.waitFor { activity.isFinishing }

        assertEquals(SetupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val doctor = Account.doctor(server, "13800000003")!!
        assertEquals(1, doctor["checkStatus"])
        assertEquals("王芳", doctor["doctorName"])
        assertEquals("50.01", doctor["clinicalDeptCode"])
        // The stored picture path is cut after "/cos/" to get the upload key, and the upload with
        // that key must be marked uploaded.
        assertEquals(true, server.find("uploads", "key", doctor["idCardBack"].toString().substringAfter("/cos/"))!!["uploaded"])
    }

    /** A form without the doctor's name is not sent. */
    @Test
    fun formWithoutNameIsRefused() {
        val (server, activity) = open("13800000002")
        Account.waitFor { activity.binding.rvQualificationPics.adapter!!.itemCount == 4 }
        activity.binding.etName.setText(" ")
        Account.tap(activity.binding.btnSubmit)

        assertEquals("请输入姓名", Account.toast())
        assertEquals(false, activity.isFinishing)
        // The stored name is still the account's earlier one, so the refused form changed nothing
        // on the server.
        assertEquals("李华", Account.doctor(server, "13800000002")!!["doctorName"])
    }
}
