/*
 * Shows a rule text passed in through start on a simple screen whose title bar back button closes
 * it.
 */
package com.bridavo.doctor.ui.lorvilin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityLorvilinRuleBinding

class LorvilinRuleActivity : BaseVBActivity<ActivityLorvilinRuleBinding>() {

    companion object{
        fun start(activity: Activity?, rule:String?) {
            activity?.startActivity(Intent(activity, LorvilinRuleActivity::class.java).apply {
                putExtra("rule", rule)
            })
        }
    }

    private val rule by lazy {
        intent.getStringExtra("rule")
    }


    override fun initView(savedInstanceState: Bundle?) {

        getBinding().titleBarView.setOnLeftBtnClickListener { finish() }

        // A null rule extra leaves the text view empty.
        getBinding().tvRule.text = rule
    }
}
