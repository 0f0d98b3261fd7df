/*
 * Opens a page on the shared title-page layout and sets its title bar to 随访模板, with a back button
 * that finishes it. launch is the static entry point.
 */
package com.bridavo.doctor.ui.followup.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bridavo.doctor.common.TitleBarView
import com.jupin.yishibang.doctor.R

/**
 * 随访模板: the follow-up plan templates, to start a plan for the patient held in FollowUpCache.
 */
class FollowPlanTemplateListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title_page)
        requireViewById<TitleBarView>(R.id.title_bar_view).apply {
            title = "随访模板"
            setOnLeftBtnClickListener { finish() }
        }
    }

    companion object {
        /**
         * Lets Java callers write FollowPlanTemplateListActivity.launch(activity) without the
         * Companion qualifier.
         */
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, FollowPlanTemplateListActivity::class.java))
        }
    }
}
