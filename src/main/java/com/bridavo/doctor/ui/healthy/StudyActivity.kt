/*
 * Shows the study screen by placing a fresh StudyFragment in the fl_container view, with the title
 * bar's left button closing the activity.
 */
package com.bridavo.doctor.ui.healthy

import android.os.Bundle
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityStudyBinding
import com.bridavo.doctor.ui.healthy.fragment.StudyFragment

/**
 * 学习
 */
class StudyActivity : BaseVBActivity<ActivityStudyBinding>() {

    companion object {}

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }

        // No back-stack entry is added, so pressing back finishes the activity instead of removing
        // the fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, StudyFragment())
            .commit()
    }
}
