/*
 * Checks that the rule text passed in the "rule" extra is shown unchanged, line break included.
 */
package com.bridavo.doctor.ui.lorvilin

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The expert's booking rules, as the expert's page hands them on. */
@RunWith(RobolectricTestRunner::class)
class LorvilinRuleActivityTest {

    @Test
    fun showsTheRulesItIsGiven() {
        val rule = "1. 每位患者每次限约一个时段\n2. 就诊前一天可取消"
        val intent = Intent(RuntimeEnvironment.getApplication(), LorvilinRuleActivity::class.java).putExtra("rule", rule)
        val activity = Robolectric.buildActivity(LorvilinRuleActivity::class.java, intent).setup().get()
        // The whole text is compared, so both numbered lines and the newline between them must
        // survive.
        assertEquals(rule, activity.binding.tvRule.text.toString())
    }
}
