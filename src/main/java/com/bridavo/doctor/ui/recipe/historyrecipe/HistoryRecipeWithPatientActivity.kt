/*
 * Hosts HistoryRecipeListFragment for one patient, passing the patientId extra to it as a fragment
 * argument under the same key.
 */
package com.bridavo.doctor.ui.recipe.historyrecipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMyRecipeListBinding

/**
 * 患者的历史处方
 */
class HistoryRecipeWithPatientActivity : BaseVBActivity<ActivityMyRecipeListBinding>() {

    companion object {
        fun start(activity: Activity?, patientId: String?) {
            activity?.startActivity(Intent(activity, HistoryRecipeWithPatientActivity::class.java).putExtra("patientId", patientId))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("历史处方")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        // Only on first creation: after a recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            val fragment = HistoryRecipeListFragment().apply { arguments = bundleOf("patientId" to intent.getStringExtra("patientId")) }
            supportFragmentManager.beginTransaction().replace(R.id.fl_fragment_container, fragment).commit()
        }
    }
}
