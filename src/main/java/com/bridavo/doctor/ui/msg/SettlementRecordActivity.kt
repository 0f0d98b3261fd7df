/*
 * Shows a page with only a title bar, titled 结算记录, whose back button closes it. start opens the
 * page with the visit's seqNo as an extra.
 */
package com.bridavo.doctor.ui.msg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bridavo.doctor.common.TitleBarView
import com.jupin.yishibang.doctor.R

/**
 * 结算记录 of one visit, opened from its chat message by the visit's serial number (seqNo).
 */
class SettlementRecordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title_page)
        // requireViewById throws, rather than returning null, if the layout has no title_bar_view.
        requireViewById<TitleBarView>(R.id.title_bar_view).apply {
            title = "结算记录"
            setOnLeftBtnClickListener { finish() }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, seqNo: String?) {
            activity.startActivity(Intent(activity, SettlementRecordActivity::class.java).putExtra("seqNo", seqNo))
        }
    }
}
