/*
 * Binds the consultation records layout, a LinearLayout root holding a TabLayout, a title bar and
 * a ViewPager, to final fields. inflate builds the tree and passes it to bind. bind finds the
 * three views in a fixed order and constructs the binding only when all are present; otherwise it
 * throws with the missing view's resource name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityConsultationRecordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only finds the TabLayout and the ViewPager; it does not link the tabs to the pager or
     * give the pager an adapter.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind after each view has been checked for null.
     */
    private ActivityConsultationRecordsBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull TitleBarView titleBarView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBarView = titleBarView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConsultationRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsultationRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, so the layout's own root is what bind receives.
        View root = inflater.inflate(R.layout.activity_consultation_records, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConsultationRecordsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.tab_layout;
            // The generic findViewById result is cast on assignment, so a non-TabLayout view under
            // this ID throws ClassCastException.
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // Example: if the tab layout and title bar are found but this lookup returns null, id
            // stays at R.id.view_pager and that name is reported.
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityConsultationRecordsBinding((LinearLayout) rootView, tabLayout, titleBarView,
                    viewPager);
        }
        // id still holds the ID of the lookup that failed, giving a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
