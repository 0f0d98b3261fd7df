/*
 * Pads its title bar below the status bar when the view is set up and, on the first resume only,
 * places a StudyFragment into the fragment_container.
 */
package app.healthy.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.databinding.FragmentHealthyBinding;
import com.bridavo.doctor.ui.healthy.fragment.StudyFragment;

import app.base.ui.BaseBindingFragment;
import com.blankj.utilcode.util.BarUtils;

/**
 * 健教首页
 */
public final class HealthyFragment extends BaseBindingFragment<FragmentHealthyBinding> {

    public boolean studyShown;

    @Override
    public void initView(Bundle savedInstanceState) {

        BarUtils.addMarginTopEqualStatusBarHeight(getBinding().titleBarView);
    }

    @Override
    public void onResume() {

        super.onResume();

        // The study fragment is placed only once, on the first resume
        if (!studyShown) {

            FragmentActivity activity = getActivity();

            if (activity != null) {

                // Uses the activity's fragment manager, so the container id is resolved in the
                // activity's layout.
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, StudyFragment.StudyFragmentFactory.newInstance())
                        .commit();

            }

            // The flag is set even when no activity was attached, so in that case no study
            // fragment is placed on later resumes.
            studyShown = true;

        }

    }

}
