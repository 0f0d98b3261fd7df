/*
 * This Robolectric test goes through the feedback form and then the feedback history. Submitting
 * is refused first with no type, then with no content. A complete form finishes the activity and
 * stores a row whose moldName and description are checked on the server. The title bar's right
 * text then opens the record list, built from the started intent. Opening the answered record
 * shows its reply and its 已处理 status.
 */
package com.bridavo.doctor.ui.feedback

import android.content.Intent
import android.view.View
import com.bridavo.doctor.ui.feedback.adapter.FeedBackRecordAdapter
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.MiscLogin

@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    /** Send feedback (type and text are required), then read my feedback and one answer. */
    @Test
    fun sendFeedbackAndReadMyFeedback() {
        val server = MiscLogin.signIn()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java, Intent(app, FeedBackActivity::class.java)).setup().get()
        val form = activity.fragment.binding
        // Submitting the empty form must stop at the type check, before the content is checked.
        form.btnSubmit.performClick()
        assertEquals("请选择反馈类型", MiscLogin.toast())
        // Picking the function-fault type fills the type, which is stored as moldName "功能异常".
        form.tvMoldFunction.performClick()
        MiscLogin.later()
        form.btnSubmit.performClick()
        assertEquals("请输入反馈内容", MiscLogin.toast())
        form.etContent.setText("开方页面偶尔卡顿")
        // The counter shows the 8 characters of the text over a limit of 200.
        assertEquals("8/200", form.tvContentCount.text.toString())
        form.etPhone.setText("13800000001")
        MiscLogin.later()
        form.btnSubmit.performClick()
        assertTrue(MiscLogin.await { activity.isFinishing })
        assertEquals("提交成功，感谢您的反馈", MiscLogin.toast())
        // The newest row in the feedbacks table is the one just submitted.
        val stored = server.table("feedbacks").last()
        assertEquals("功能异常", stored["moldName"])
        assertEquals("开方页面偶尔卡顿", stored["description"])

        activity.binding.titleBarView.rightTextView.performClick()
        val records = Robolectric.buildActivity(FeedBackRecordActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = records.binding.includeList.rvList
        val adapter = list.adapter as FeedBackRecordAdapter
        // There are at least two records, the one just sent plus one already on the server, and
        // the new one is listed first.
        assertTrue(MiscLogin.await { adapter.data.size >= 2 })
        assertEquals("开方页面偶尔卡顿", adapter.data.first().description)
        // The row tapped is the one whose record has id 1, the record that carries an answer,
        // wherever it sits in the list.
        MiscLogin.rows(list)[adapter.data.indexOfFirst { it.id == 1 }].performClick()
        val detail = Robolectric.buildActivity(FeedbackDetailActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
        assertTrue(MiscLogin.await { detail.binding.tvOpinion.text.isNotEmpty() })
        assertEquals("回复：已加入处方模板功能（2024-04-22 14:00:00）", detail.binding.tvOpinion.text.toString())
        assertEquals("已处理", detail.binding.tvStatus.text.toString())
    }
}
