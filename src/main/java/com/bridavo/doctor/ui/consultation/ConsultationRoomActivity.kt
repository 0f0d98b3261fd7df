package com.bridavo.doctor.ui.consultation

import android.app.Activity
import android.content.Intent
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityConsultationRoomBinding

/**
 * 会诊：诊室页面（首页“会诊”进入）
 */
class ConsultationRoomActivity : BaseVBActivity<ActivityConsultationRoomBinding>() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, ConsultationRoomActivity::class.java))
        }
    }
}
