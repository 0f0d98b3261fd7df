/*
 * Hosts the full conversation list. The title bar and its back button are set up here, and the
 * list itself is a YsbConversationFragment of type 1.
 */
package com.bridavo.doctor.ui.doctorhelp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityYsbConversationBinding
import com.bridavo.doctor.ui.doctorhelp.fragment.YsbConversationFragment

/** All of the doctor's conversations (the home page's "more"). */
class YsbConversationActivity : BaseVBActivity<ActivityYsbConversationBinding>() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, YsbConversationActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("全部消息")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, YsbConversationFragment.newInstance(1))
                .commit()
        }
    }
}
