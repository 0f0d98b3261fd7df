/*
 * Wraps the activity_lorvilin_confirm layout in an object whose fields are the layout's views, one
 * per ID. Either inflate overload inflates the layout, attaches it to a parent only when asked,
 * and hands the result to bind. bind finds the 16 views in turn and builds the object only if none
 * is missing. A missing ID ends bind with a NullPointerException carrying that ID's resource name,
 * and a root that is not a LinearLayout ends it with a ClassCastException.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views in activity_lorvilin_confirm that have an ID. It is built only through bind, so no
 * field is ever null.
 */
public final class ActivityLorvilinConfirmBinding implements ViewBinding {
    /**
     * Root of the bound layout, exposed only through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView btnConfirm;
    public final TitleBarView titleBarView;
    public final TextView tvAmount;
    public final TextView tvAmountLabel;
    public final TextView tvDate;
    public final TextView tvDateLabel;
    public final TextView tvDept;
    public final TextView tvDeptLabel;
    public final TextView tvDoctor;
    public final TextView tvDoctorLabel;
    public final TextView tvOrgAddress;
    public final TextView tvOrgName;
    public final TextView tvOrgNameLabel;
    public final TextView tvPatient;
    public final TextView tvTreatmentMethod;
    public final TextView tvTreatmentMethodLabel;

    /**
     * Only bind calls this, after all 16 lookups succeed. The parameter order must match the
     * argument list in bind, since swapping two TextView parameters would still compile but bind
     * the wrong views.
     */
    private ActivityLorvilinConfirmBinding(LinearLayout rootView, TextView btnConfirm, TitleBarView titleBarView, TextView tvAmount, TextView tvAmountLabel, TextView tvDate, TextView tvDateLabel, TextView tvDept, TextView tvDeptLabel, TextView tvDoctor, TextView tvDoctorLabel, TextView tvOrgAddress, TextView tvOrgName, TextView tvOrgNameLabel, TextView tvPatient, TextView tvTreatmentMethod, TextView tvTreatmentMethodLabel) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.titleBarView = titleBarView;
        this.tvAmount = tvAmount;
        this.tvAmountLabel = tvAmountLabel;
        this.tvDate = tvDate;
        this.tvDateLabel = tvDateLabel;
        this.tvDept = tvDept;
        this.tvDeptLabel = tvDeptLabel;
        this.tvDoctor = tvDoctor;
        this.tvDoctorLabel = tvDoctorLabel;
        this.tvOrgAddress = tvOrgAddress;
        this.tvOrgName = tvOrgName;
        this.tvOrgNameLabel = tvOrgNameLabel;
        this.tvPatient = tvPatient;
        this.tvTreatmentMethod = tvTreatmentMethod;
        this.tvTreatmentMethodLabel = tvTreatmentMethodLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and attachToParent false, so
     * the returned root is detached.
     */
    public static ActivityLorvilinConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only with attachToParent false, since otherwise addView would be called
     * on null.
     */
    public static ActivityLorvilinConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, and passing parent
        // lets the inflater give it layout params suited to that container.
        View root = inflater.inflate(R.layout.activity_lorvilin_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID of the lookup in progress, so it names the missing view when a break
     * exits the block. If tv_dept were absent, the six lookups from btn_confirm through
     * tv_date_label would pass, the seventh would break with id set to R.id.tv_dept, and the throw
     * below would report that name.
     */
    public static ActivityLorvilinConfirmBinding bind(View rootView) {
        int id;
        // A break jumps past the return inside this block straight to the throw.
        missingId: {
        id = R.id.btn_confirm;
        TextView btnConfirm = rootView.findViewById(id);
        if (btnConfirm == null) {
            break missingId;
        }

        id = R.id.title_bar_view;
        TitleBarView titleBarView = rootView.findViewById(id);
        if (titleBarView == null) {
            break missingId;
        }

        id = R.id.tv_amount;
        TextView tvAmount = rootView.findViewById(id);
        if (tvAmount == null) {
            break missingId;
        }

        id = R.id.tv_amount_label;
        TextView tvAmountLabel = rootView.findViewById(id);
        if (tvAmountLabel == null) {
            break missingId;
        }

        id = R.id.tv_date;
        TextView tvDate = rootView.findViewById(id);
        if (tvDate == null) {
            break missingId;
        }

        id = R.id.tv_date_label;
        TextView tvDateLabel = rootView.findViewById(id);
        if (tvDateLabel == null) {
            break missingId;
        }

        id = R.id.tv_dept;
        TextView tvDept = rootView.findViewById(id);
        if (tvDept == null) {
            break missingId;
        }

        id = R.id.tv_dept_label;
        TextView tvDeptLabel = rootView.findViewById(id);
        if (tvDeptLabel == null) {
            break missingId;
        }

        id = R.id.tv_doctor;
        TextView tvDoctor = rootView.findViewById(id);
        if (tvDoctor == null) {
            break missingId;
        }

        id = R.id.tv_doctor_label;
        TextView tvDoctorLabel = rootView.findViewById(id);
        if (tvDoctorLabel == null) {
            break missingId;
        }

        id = R.id.tv_org_address;
        TextView tvOrgAddress = rootView.findViewById(id);
        if (tvOrgAddress == null) {
            break missingId;
        }

        id = R.id.tv_org_name;
        TextView tvOrgName = rootView.findViewById(id);
        if (tvOrgName == null) {
            break missingId;
        }

        id = R.id.tv_org_name_label;
        TextView tvOrgNameLabel = rootView.findViewById(id);
        if (tvOrgNameLabel == null) {
            break missingId;
        }

        id = R.id.tv_patient;
        TextView tvPatient = rootView.findViewById(id);
        if (tvPatient == null) {
            break missingId;
        }

        id = R.id.tv_treatment_method;
        TextView tvTreatmentMethod = rootView.findViewById(id);
        if (tvTreatmentMethod == null) {
            break missingId;
        }

        id = R.id.tv_treatment_method_label;
        TextView tvTreatmentMethodLabel = rootView.findViewById(id);
        if (tvTreatmentMethodLabel == null) {
            break missingId;
        }

        // The cast assumes the layout root is a LinearLayout, matching getRoot's return type.
        return new ActivityLorvilinConfirmBinding((LinearLayout) rootView, btnConfirm, titleBarView, tvAmount,
                tvAmountLabel, tvDate, tvDateLabel, tvDept, tvDeptLabel, tvDoctor, tvDoctorLabel, tvOrgAddress,
                tvOrgName, tvOrgNameLabel, tvPatient, tvTreatmentMethod, tvTreatmentMethodLabel);
        }
        // getResourceName turns the int ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
