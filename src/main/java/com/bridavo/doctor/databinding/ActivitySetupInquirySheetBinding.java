/*
 * Holds typed references to the title bar, the male, female and kids sheet texts with their change
 * texts, and three SwitchButtons each paired with an example text, from the
 * activity_setup_inquiry_sheet layout. bind first walks a fixed id array and throws a
 * NullPointerException naming the first id whose view is absent. Only then does it cast the root
 * to LinearLayout and construct. The constructor repeats the lookups without null checks. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent, and call bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.SwitchButton;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Binding for activity_setup_inquiry_sheet: the default inquiry sheets and the sheet switches.
 */
public final class ActivitySetupInquirySheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TitleBarView titleBarView;
    public final TextView tvMaleSheet;
    public final TextView tvMaleChange;
    public final TextView tvFemaleSheet;
    public final TextView tvFemaleChange;
    public final TextView tvKidsSheet;
    public final TextView tvKidsChange;
    public final SwitchButton sbSendSheet;
    public final TextView tvCheckSendSheetExample;
    public final SwitchButton sbDiseaseDescription;
    public final TextView tvCheckDiseaseDescriptionExample;
    public final SwitchButton sbSheetTopic;
    public final TextView tvCheckSheetTopicExample;

    /**
     * The assignments have no null checks. The constructor is called only from bind, which has
     * already confirmed that every id below is present.
     */
    private ActivitySetupInquirySheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleBarView = rootView.findViewById(R.id.title_bar_view);
        this.tvMaleSheet = rootView.findViewById(R.id.tv_male_sheet);
        this.tvMaleChange = rootView.findViewById(R.id.tv_male_change);
        this.tvFemaleSheet = rootView.findViewById(R.id.tv_female_sheet);
        this.tvFemaleChange = rootView.findViewById(R.id.tv_female_change);
        this.tvKidsSheet = rootView.findViewById(R.id.tv_kids_sheet);
        this.tvKidsChange = rootView.findViewById(R.id.tv_kids_change);
        this.sbSendSheet = rootView.findViewById(R.id.sb_send_sheet);
        this.tvCheckSendSheetExample = rootView.findViewById(R.id.tv_check_send_sheet_example);
        this.sbDiseaseDescription = rootView.findViewById(R.id.sb_disease_description);
        this.tvCheckDiseaseDescriptionExample = rootView.findViewById(R.id.tv_check_disease_description_example);
        this.sbSheetTopic = rootView.findViewById(R.id.sb_sheet_topic);
        this.tvCheckSheetTopicExample = rootView.findViewById(R.id.tv_check_sheet_topic_example);
    }

    /** Every view must be in the tree; the first one missing is named in the exception. */
    public static ActivitySetupInquirySheetBinding bind(View view) {
        // This array must hold the same ids as the constructor's lookups. An id looked up there
        // but left out here would be assigned without any presence check.
        int[] ids = {R.id.title_bar_view, R.id.tv_male_sheet, R.id.tv_male_change, R.id.tv_female_sheet, R.id.tv_female_change, R.id.tv_kids_sheet, R.id.tv_kids_change, R.id.sb_send_sheet, R.id.tv_check_send_sheet_example, R.id.sb_disease_description, R.id.tv_check_disease_description_example, R.id.sb_sheet_topic, R.id.tv_check_sheet_topic_example};
        for (int id : ids) {
            // This pass checks presence only, not type, so a view of the wrong type shows up as
            // ClassCastException later in the constructor. For example, if sb_send_sheet is
            // missing, the first seven ids pass and the eighth throws.
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up twice, once in the loop above and again in the constructor. The
        // root must be a LinearLayout or this cast throws.
        return new ActivitySetupInquirySheetBinding((LinearLayout) view);
    }

    public static ActivitySetupInquirySheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySetupInquirySheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root; addView below
        // attaches it only on request and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_setup_inquiry_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
