/*
 * Wraps the nine views of the patient profile layout: title bar, name, sex and age, phone, id
 * card, address, description, a tag list and the diagnosis-record text. bind first confirms that
 * every id resolves in the given tree. The private constructor then repeats the lookups and stores
 * the results, so the fields are not null once an instance exists. inflate creates the tree and
 * routes it through bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bridavo.doctor.common.TitleBarView;

import com.jupin.yishibang.doctor.R;

/**
 * Binding for activity_patient_info: a patient's profile.
 */
public final class ActivityPatientInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TitleBarView titleBarView;
    public final TextView tvPatientName;
    public final TextView tvSexAge;
    public final TextView tvPhone;
    public final TextView tvIdCard;
    public final TextView tvAddress;
    public final TextView tvDescription;
    public final RecyclerView rvTags;
    public final TextView tvDiagnosisRecord;

    /**
     * There are no null checks here, so a missing view would leave its field null. That is why
     * this constructor is reached only from bind.
     */
    private ActivityPatientInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleBarView = rootView.findViewById(R.id.title_bar_view);
        this.tvPatientName = rootView.findViewById(R.id.tv_patient_name);
        this.tvSexAge = rootView.findViewById(R.id.tv_sex_age);
        this.tvPhone = rootView.findViewById(R.id.tv_phone);
        this.tvIdCard = rootView.findViewById(R.id.tv_id_card);
        this.tvAddress = rootView.findViewById(R.id.tv_address);
        this.tvDescription = rootView.findViewById(R.id.tv_description);
        this.rvTags = rootView.findViewById(R.id.rv_tags);
        this.tvDiagnosisRecord = rootView.findViewById(R.id.tv_diagnosis_record);
    }

    /** Every view must be in the tree; the first one missing is named in the exception. */
    public static ActivityPatientInfoBinding bind(View view) {
        // This list must stay in step with the constructor's lookups. Its order decides which id
        // is reported when several are missing, with title_bar_view first.
        int[] ids = {R.id.title_bar_view, R.id.tv_patient_name, R.id.tv_sex_age, R.id.tv_phone, R.id.tv_id_card, R.id.tv_address, R.id.tv_description, R.id.rv_tags, R.id.tv_diagnosis_record};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        return new ActivityPatientInfoBinding((LinearLayout) view);
    }

    public static ActivityPatientInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPatientInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached so that bind receives it rather than viewGroup, then
        // added by hand when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_patient_info, viewGroup, false);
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
