package com.bridavo.doctor.ui.diagnosis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bridavo.doctor.common.TitleBarView
import com.jupin.yishibang.doctor.R

/**
 * 举报: the page where the doctor reports an inquiry (its order number) or a consultation room (its group).
 */
class ChatReportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title_page)
        requireViewById<TitleBarView>(R.id.title_bar_view).apply {
            title = "举报"
            setOnLeftBtnClickListener { finish() }
        }
    }

    companion object {
        fun start(context: Context, id: String?) {
            context.startActivity(Intent(context, ChatReportActivity::class.java).putExtra("id", id))
        }
    }
}
