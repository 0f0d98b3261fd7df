/*
 * Hosts the feedback form fragment in a container, under a title bar whose back button closes the
 * screen and whose right-hand text opens the feedback record list. The fragment signals completion
 * through its finish listener, which also closes this activity.
 */
package com.bridavo.doctor.ui.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.ui.setViewsClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityFeedbackBinding

class FeedBackActivity : BaseVBActivity<ActivityFeedbackBinding>() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, FeedBackActivity::class.java))
        }
    }

    val fragment by lazy { FeedBackFragment.newInstance() }
    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.titleBarView.getRightTextView().apply {
            text = "反馈记录"
            setViewsClickListener(this) {
                FeedBackRecordActivity.start(this@FeedBackActivity)
            }
        }

        // The listener is attached before the transaction commits, so the fragment already has it
        // when it starts.
        fragment.setOnFinishListener { finish() }
        supportFragmentManager.beginTransaction().replace(R.id.fl_fragment_container, fragment).commit()
    }
}
