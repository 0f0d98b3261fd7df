/*
 * Maps the sixteen views of the personal certification form to fields: the refuse-reason text, the
 * avatar image, labels, the editable name, id card, phone and work organisation fields, the
 * practice range text, the qualification upload controls, a picture list and the submit text. bind
 * casts the root and calls the private constructor, which resolves each id through find in field
 * order. find throws at the first id it cannot resolve, so a built instance has no null fields.
 * inflate creates the tree, attaches it on request and hands the root to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import androidx.recyclerview.widget.RecyclerView;
import com.bridavo.doctor.common.TitleBarView;

/**
 * View references for activity_personal_certificate.
 */
public final class ActivityPersonalCertificateBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    public final TextView tvRefuseReason;

    public final ImageView ivAvatar;

    public final TextView tvNameLabel;

    public final EditText etName;

    public final TextView tvIdCardLabel;

    public final EditText etIdCard;

    public final EditText etPhone;

    public final TextView tvWorkOrgLabel;

    public final EditText etWorkOrg;

    public final TextView tvPracticeRangeLabel;

    public final TextView tvPracticeRange;

    public final TextView tvUploadQualification;

    public final TextView tvExamplePic;

    public final RecyclerView rvQualificationPics;

    /**
     * btnSubmit is typed TextView, so the layout element may be any TextView subclass, a Button
     * included.
     */
    public final TextView btnSubmit;

    private ActivityPersonalCertificateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The order of these calls sets which missing id is reported: title_bar_view is checked
        // first and btn_submit last.
        this.titleBarView = find(rootView, R.id.title_bar_view);
        this.tvRefuseReason = find(rootView, R.id.tv_refuse_reason);
        this.ivAvatar = find(rootView, R.id.iv_avatar);
        this.tvNameLabel = find(rootView, R.id.tv_name_label);
        this.etName = find(rootView, R.id.et_name);
        this.tvIdCardLabel = find(rootView, R.id.tv_id_card_label);
        this.etIdCard = find(rootView, R.id.et_id_card);
        this.etPhone = find(rootView, R.id.et_phone);
        this.tvWorkOrgLabel = find(rootView, R.id.tv_work_org_label);
        this.etWorkOrg = find(rootView, R.id.et_work_org);
        this.tvPracticeRangeLabel = find(rootView, R.id.tv_practice_range_label);
        this.tvPracticeRange = find(rootView, R.id.tv_practice_range);
        this.tvUploadQualification = find(rootView, R.id.tv_upload_qualification);
        this.tvExamplePic = find(rootView, R.id.tv_example_pic);
        this.rvQualificationPics = find(rootView, R.id.rv_qualification_pics);
        this.btnSubmit = find(rootView, R.id.btn_submit);
    }

    /**
     * Each view is looked up by its id; a missing one makes bind throw, naming it. The root must be a
     * LinearLayout.
     */
    public static ActivityPersonalCertificateBinding bind(View view) {
        // The cast runs before the constructor starts, so a wrong root type fails before find can
        // report any missing view.
        return new ActivityPersonalCertificateBinding((LinearLayout) view);
    }

    /**
     * T is inferred from the receiving field. A view of the wrong class passes here and fails with
     * ClassCastException at the assignment in the constructor.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    public static ActivityPersonalCertificateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPersonalCertificateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the form's root, not
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_personal_certificate, viewGroup, false);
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
