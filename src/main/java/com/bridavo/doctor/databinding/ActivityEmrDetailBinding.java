/*
 * Binds the medical record detail screen: a title bar and eight TextViews for patient info, visit
 * type, disease time, chief complaint, diagnosis, present history, past history and disposal
 * opinion. inflate creates the layout and passes its root to bind, which looks the nine views up
 * one by one in that order. The first ID that cannot be found ends the lookup and is named in a
 * NullPointerException. Only a tree containing all nine yields a binding, and its root must be a
 * LinearLayout, because bind casts it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_emr_detail, one medical record.
 */
public final class ActivityEmrDetailBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns this same LinearLayout, so a caller can hand it to
   * setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvVisitType;

  @NonNull
  public final TextView tvDiseaseTime;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvPresentHistory;

  @NonNull
  public final TextView tvPastHistory;

  @NonNull
  public final TextView tvDisposalOpinion;

  /**
   * Private, so every instance comes from bind, which guarantees that all ten arguments are
   * non-null.
   */
  private ActivityEmrDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvPatientInfo, @NonNull TextView tvVisitType, @NonNull TextView tvDiseaseTime, @NonNull TextView tvChiefComplaint, @NonNull TextView tvDiagnosis, @NonNull TextView tvPresentHistory, @NonNull TextView tvPastHistory, @NonNull TextView tvDisposalOpinion) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvPatientInfo = tvPatientInfo;
    this.tvVisitType = tvVisitType;
    this.tvDiseaseTime = tvDiseaseTime;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvDiagnosis = tvDiagnosis;
    this.tvPresentHistory = tvPresentHistory;
    this.tvPastHistory = tvPastHistory;
    this.tvDisposalOpinion = tvDisposalOpinion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, if requested, happens through addView below.
    View root = inflater.inflate(R.layout.activity_emr_detail, parent, false);
    // attachToParent true with a null parent fails at addView, so the two-argument form is the one
    // to use without a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmrDetailBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so at a break it holds the ID that just failed,
    // e.g. tv_diagnosis when only that view is absent.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_visit_type;
      TextView tvVisitType = rootView.findViewById(id);
      if (tvVisitType == null) {
        break missingId;
      }

      id = R.id.tv_disease_time;
      TextView tvDiseaseTime = rootView.findViewById(id);
      if (tvDiseaseTime == null) {
        break missingId;
      }

      id = R.id.tv_chief_complaint;
      TextView tvChiefComplaint = rootView.findViewById(id);
      if (tvChiefComplaint == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_present_history;
      TextView tvPresentHistory = rootView.findViewById(id);
      if (tvPresentHistory == null) {
        break missingId;
      }

      id = R.id.tv_past_history;
      TextView tvPastHistory = rootView.findViewById(id);
      if (tvPastHistory == null) {
        break missingId;
      }

      id = R.id.tv_disposal_opinion;
      TextView tvDisposalOpinion = rootView.findViewById(id);
      if (tvDisposalOpinion == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs a LinearLayout root.
      return new ActivityEmrDetailBinding((LinearLayout) rootView, titleBarView, tvPatientInfo, tvVisitType, tvDiseaseTime, tvChiefComplaint, tvDiagnosis, tvPresentHistory, tvPastHistory, tvDisposalOpinion);
    }
    // getResourceName returns an entry name of the form package:id/entry, so the message
    // identifies the layout element instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
