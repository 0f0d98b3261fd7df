package com.bridavo.doctor.ui.recipe

import android.content.Intent
import android.widget.TextView
import com.bridavo.doctor.ui.morder.MorderDetailActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Account
import standin.LoginSteps

/** Job 43: the inquiry detail's 查看处方 lists the orders issued for that inquiry; a row opens the order. */
@RunWith(RobolectricTestRunner::class)
class RecipeListActivityTest {

    @Test
    fun ordersOfOneInquiryAreListed() {
        Account.signIn("13800000002")
        // the intent PatientDiagnosisDetailActivity builds through RecipeListActivity.start(activity, orderNo)
        val intent = Intent(RuntimeEnvironment.getApplication(), RecipeListActivity::class.java).putExtra("sourceNo", "W2024050100000009")
        val activity = Robolectric.buildActivity(RecipeListActivity::class.java, intent).setup().get()
        val list = activity.binding.includeList.rvList
        Account.waitFor { list.adapter!!.itemCount == 1 }
        LoginSteps.tapRow(list, "M300001")
        assertEquals("陈静 女 52岁", list.getChildAt(0).findViewById<TextView>(R.id.tv_patient_info)!!.text.toString())

        val order = shadowOf(activity).nextStartedActivity
        assertEquals(MorderDetailActivity::class.java.name, order.component!!.className)
        assertEquals("300001", order.getStringExtra("mid"))
    }
}
