/*
 * Binds fragment_emr: fifteen required children under a LinearLayout root, covering disease time,
 * diagnosis, chief complaint, two project lists and several action texts. bind fetches each child
 * through the generic helper require, which throws as soon as one id is missing. So a layout that
 * lacks any listed id never yields a partly filled binding. The inflate overloads create the tree
 * and then call bind, and getRoot returns the root that bind cast.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.jupin.yishibang.doctor.R;

/**
 * Binds fragment_emr.
 */
public final class FragmentEmrBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvDiseaseTimeTitle;
    public final TextView tvDiseaseTime;
    public final LinearLayout llDiagnosis;
    public final TextView tvDiagnosisTitle;
    public final TextView tvDiagnosis;
    public final EditText etDiagnosis;
    public final ImageView ivDiagnosisArrow;
    public final TextView tvDiagnosisCount;
    public final TextView tvChiefComplaintTitle;
    public final EditText etChiefComplaint;
    public final TextView tvAiAnalyze;
    public final TextView tvInquirySheet;
    public final RecyclerView rvEmrProject;
    public final TextView tvMore;
    public final RecyclerView rvEmrUnMustProject;

    /**
     * Reached only from bind, after every view has passed require's null check.
     */
    private FragmentEmrBinding(LinearLayout rootView, TextView tvDiseaseTimeTitle, TextView tvDiseaseTime, LinearLayout llDiagnosis, TextView tvDiagnosisTitle, TextView tvDiagnosis, EditText etDiagnosis, ImageView ivDiagnosisArrow, TextView tvDiagnosisCount, TextView tvChiefComplaintTitle, EditText etChiefComplaint, TextView tvAiAnalyze, TextView tvInquirySheet, RecyclerView rvEmrProject, TextView tvMore, RecyclerView rvEmrUnMustProject) {
        this.rootView = rootView;
        this.tvDiseaseTimeTitle = tvDiseaseTimeTitle;
        this.tvDiseaseTime = tvDiseaseTime;
        this.llDiagnosis = llDiagnosis;
        this.tvDiagnosisTitle = tvDiagnosisTitle;
        this.tvDiagnosis = tvDiagnosis;
        this.etDiagnosis = etDiagnosis;
        this.ivDiagnosisArrow = ivDiagnosisArrow;
        this.tvDiagnosisCount = tvDiagnosisCount;
        this.tvChiefComplaintTitle = tvChiefComplaintTitle;
        this.etChiefComplaint = etChiefComplaint;
        this.tvAiAnalyze = tvAiAnalyze;
        this.tvInquirySheet = tvInquirySheet;
        this.rvEmrProject = rvEmrProject;
        this.tvMore = tvMore;
        this.rvEmrUnMustProject = rvEmrUnMustProject;
    }

    /**
     * The lookups run top to bottom, so when several ids are missing, the exception names the
     * first one in this order, starting with tv_disease_time_title.
     */
    public static FragmentEmrBinding bind(View view) {
        // The type argument of require comes from the assigned variable; because of erasure, a
        // view of the wrong class raises ClassCastException in bind, not inside require.
        TextView tvDiseaseTimeTitle = require(view, R.id.tv_disease_time_title);
        TextView tvDiseaseTime = require(view, R.id.tv_disease_time);
        LinearLayout llDiagnosis = require(view, R.id.ll_diagnosis);
        TextView tvDiagnosisTitle = require(view, R.id.tv_diagnosis_title);
        TextView tvDiagnosis = require(view, R.id.tv_diagnosis);
        EditText etDiagnosis = require(view, R.id.et_diagnosis);
        ImageView ivDiagnosisArrow = require(view, R.id.iv_diagnosis_arrow);
        TextView tvDiagnosisCount = require(view, R.id.tv_diagnosis_count);
        TextView tvChiefComplaintTitle = require(view, R.id.tv_chief_complaint_title);
        EditText etChiefComplaint = require(view, R.id.et_chief_complaint);
        TextView tvAiAnalyze = require(view, R.id.tv_ai_analyze);
        TextView tvInquirySheet = require(view, R.id.tv_inquiry_sheet);
        RecyclerView rvEmrProject = require(view, R.id.rv_emr_project);
        TextView tvMore = require(view, R.id.tv_more);
        RecyclerView rvEmrUnMustProject = require(view, R.id.rv_emr_un_must_project);
        // The root is cast to LinearLayout only after all fifteen lookups succeed.
        return new FragmentEmrBinding((LinearLayout) view, tvDiseaseTimeTitle, tvDiseaseTime, llDiagnosis, tvDiagnosisTitle, tvDiagnosis, etDiagnosis, ivDiagnosisArrow, tvDiagnosisCount, tvChiefComplaintTitle, etChiefComplaint, tvAiAnalyze, tvInquirySheet, rvEmrProject, tvMore, rvEmrUnMustProject);
    }

    /**
     * Generic over the expected view type, so each call in bind needs no explicit cast. It returns
     * the view or throws; it never returns null.
     */
    private static <T extends View> T require(View view, int id) {
        T found = view.findViewById(id);
        if (found == null) {
            // The message uses the resource name rather than the raw integer. The lookup is the
            // same findViewById search from view, so a matching id anywhere below it counts.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    public static FragmentEmrBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentEmrBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only informs layout parameters here; it receives the root below only when
        // attachToParent is true, and a null parent in that case fails at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_emr, viewGroup, false);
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
