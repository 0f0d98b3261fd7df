/*
 * Holds typed references to the fifteen views of the activity_add_patient form: its EditText
 * inputs, the ll_pca row, the labels and tv_save. bind first scans the tree for every required id
 * and throws on the first absent one. Only then does the private constructor look each view up
 * again and store it. inflate passes its newly built tree through bind, so every path to an
 * instance goes through that check.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.bridavo.doctor.common.TitleBarView;

import com.jupin.yishibang.doctor.R;

/**
 * Binding for activity_add_patient: the add / complete patient form.
 */
public final class ActivityAddPatientBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etDescription;
    public final EditText etIdNumber;
    public final EditText etPatientName;
    public final EditText etPhone;
    public final LinearLayout llPca;
    public final TitleBarView titleBarView;
    /**
     * Typed as EditText, so the element with id tv_address_detail must be an EditText or a
     * subclass. Any other class makes the constructor's assignment throw ClassCastException.
     */
    public final EditText tvAddressDetail;
    public final TextView tvAddressDetailTitle;
    public final TextView tvEditHint;
    public final TextView tvIdCardLabel;
    public final TextView tvLocation;
    public final TextView tvPCA;
    public final TextView tvPCATitle;
    public final TextView tvPhoneNumTitle;
    public final TextView tvSave;

    /**
     * Reached only from bind, whose loop has already confirmed every id. For that reason none of
     * these fields is null, even though the lookups here are not checked again.
     */
    private ActivityAddPatientBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.etDescription = rootView.findViewById(R.id.et_description);
        this.etIdNumber = rootView.findViewById(R.id.et_id_number);
        this.etPatientName = rootView.findViewById(R.id.et_patient_name);
        this.etPhone = rootView.findViewById(R.id.et_phone);
        this.llPca = rootView.findViewById(R.id.ll_pca);
        this.titleBarView = rootView.findViewById(R.id.title_bar_view);
        this.tvAddressDetail = rootView.findViewById(R.id.tv_address_detail);
        this.tvAddressDetailTitle = rootView.findViewById(R.id.tv_address_detail_title);
        this.tvEditHint = rootView.findViewById(R.id.tv_edit_hint);
        this.tvIdCardLabel = rootView.findViewById(R.id.tv_id_card_label);
        this.tvLocation = rootView.findViewById(R.id.tv_location);
        this.tvPCA = rootView.findViewById(R.id.tv_PCA);
        this.tvPCATitle = rootView.findViewById(R.id.tv_PCA_title);
        this.tvPhoneNumTitle = rootView.findViewById(R.id.tv_phone_num_title);
        this.tvSave = rootView.findViewById(R.id.tv_save);
    }

    /** Every view must be in the tree; the first one missing is named in the exception. */
    public static ActivityAddPatientBinding bind(View view) {
        // The array order decides which id is reported first. For example, with both et_phone and
        // tv_save absent, the loop stops at et_phone, the fourth entry.
        int[] ids = {R.id.et_description, R.id.et_id_number, R.id.et_patient_name, R.id.et_phone, R.id.ll_pca, R.id.title_bar_view, R.id.tv_address_detail, R.id.tv_address_detail_title, R.id.tv_edit_hint, R.id.tv_id_card_label, R.id.tv_location, R.id.tv_PCA, R.id.tv_PCA_title, R.id.tv_phone_num_title, R.id.tv_save};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // A root that is not a LinearLayout fails this cast with ClassCastException, and only
        // after all fifteen ids have passed.
        return new ActivityAddPatientBinding((LinearLayout) view);
    }

    public static ActivityAddPatientBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAddPatientBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_add_patient, viewGroup, false);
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
