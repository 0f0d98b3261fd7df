/*
 * Hosts ConsultationRoomFragment in ll_root. start opens this screen from any activity and does
 * nothing when given null.
 */
package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityConsultationRoomBinding
import com.bridavo.doctor.ui.main.fragment.ConsultationRoomFragment
import com.jupin.yishibang.doctor.R

/**
 * 会诊：诊室页面（首页“会诊”进入），装着云诊室列表
 */
class ConsultationRoomActivity : BaseVBActivity<ActivityConsultationRoomBinding>() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, ConsultationRoomActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the existing one, so it is not built twice.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.ll_root, ConsultationRoomFragment()).commit()
        }
    }
}
