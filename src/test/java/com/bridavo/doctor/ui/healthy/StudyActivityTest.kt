/*
 * Drives the study home screen under Robolectric. It builds StudyActivity and reaches the
 * StudyFragment in its container. It waits until each section list holds its expected row count,
 * then taps the first row of rvZbjj and reads the intent that tap started.
 */
package com.bridavo.doctor.ui.healthy

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.ui.healthy.fragment.StudyFragment
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StudyLogin

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class StudyActivityTest {
    init {
        StudyLogin.signIn()
    }

    /**
     * A RecyclerView with no adapter yet counts as 0, so the waitFor condition stays false instead
     * of throwing before an adapter is set.
     */
    private fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    /** The study home shows banners, articles, hot topics and, switched on, the videos; a video opens its page. */
    @Test
    fun showsTheSectionsAndOpensAVideo() {
        val activity = Robolectric.buildActivity(StudyActivity::class.java, Intent(RuntimeEnvironment.getApplication(), StudyActivity::class.java)).setup().get()
        val study = (activity.supportFragmentManager.findFragmentById(R.id.fl_container) as StudyFragment).viewBinding
        StudyLogin.waitFor { count(study.rvLfhy) == 2 && count(study.rvXxzy) == 2 && count(study.rvLxfk) == 1 && count(study.rvTslf) == 3 && count(study.rvZbjj) == 3 }
        assertEquals(View.VISIBLE, study.banner.visibility)
        assertEquals(View.VISIBLE, study.clZbjj.visibility)

        // A click needs a bound row, and a view holder for position 0 exists only once that row
        // has been laid out.
        StudyLogin.waitFor { study.rvZbjj.findViewHolderForAdapterPosition(0) != null }
        study.rvZbjj.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, next.component!!.className)
        assertEquals("501", next.getStringExtra("id"))
    }
}
