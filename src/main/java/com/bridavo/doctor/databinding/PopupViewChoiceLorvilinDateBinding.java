/*
 * Exposes the date-choice popup's views as typed fields: two ConstraintLayouts, clAfternoon and
 * clMorning, ten TextViews including btnCancel, and the plain View vLine. Both inflate overloads
 * end in bind, which performs thirteen findViewById calls in a fixed order and passes the results
 * straight to the private constructor. If any lookup fails, bind throws before a binding exists,
 * so a caller never holds a partly filled instance.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Binding for R.layout.popup_view_choice_lorvilin_date: thirteen child views under a
 * ConstraintLayout root. Each is resolved once in bind, so callers reach them without repeated
 * lookups and never see null.
 */
public final class PopupViewChoiceLorvilinDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel is typed as TextView, so the element with id btn_cancel must be a TextView or
   * subclass; another class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clAfternoon;

  @NonNull
  public final ConstraintLayout clMorning;

  @NonNull
  public final TextView tvAfternoonLabel;

  @NonNull
  public final TextView tvAfternoonRemainingLabel;

  @NonNull
  public final TextView tvAfternoonRemainingNum;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMorningLabel;

  @NonNull
  public final TextView tvMorningRemainingLabel;

  @NonNull
  public final TextView tvMorningRemainingNum;

  @NonNull
  public final TextView tvRemainingTime;

  /**
   * vLine is held as a plain View, so any widget class can back v_line without changing this
   * binding.
   */
  @NonNull
  public final View vLine;

  /**
   * Private: only bind calls it, after checking all thirteen lookups, which keeps every field
   * non-null.
   */
  private PopupViewChoiceLorvilinDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clAfternoon,
      @NonNull ConstraintLayout clMorning, @NonNull TextView tvAfternoonLabel,
      @NonNull TextView tvAfternoonRemainingLabel, @NonNull TextView tvAfternoonRemainingNum,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvMorningLabel,
      @NonNull TextView tvMorningRemainingLabel, @NonNull TextView tvMorningRemainingNum,
      @NonNull TextView tvRemainingTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clAfternoon = clAfternoon;
    this.clMorning = clMorning;
    this.tvAfternoonLabel = tvAfternoonLabel;
    this.tvAfternoonRemainingLabel = tvAfternoonRemainingLabel;
    this.tvAfternoonRemainingNum = tvAfternoonRemainingNum;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMorningLabel = tvMorningLabel;
    this.tvMorningRemainingLabel = tvMorningRemainingLabel;
    this.tvMorningRemainingNum = tvMorningRemainingNum;
    this.tvRemainingTime = tvRemainingTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewChoiceLorvilinDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewChoiceLorvilinDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // parent; bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.popup_view_choice_lorvilin_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewChoiceLorvilinDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The nested ConstraintLayouts are found like any other child, since findViewById searches
      // the whole subtree below rootView.
      id = R.id.cl_afternoon;
      ConstraintLayout clAfternoon = rootView.findViewById(id);
      if (clAfternoon == null) {
        break missingId;
      }

      id = R.id.cl_morning;
      ConstraintLayout clMorning = rootView.findViewById(id);
      if (clMorning == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_label;
      TextView tvAfternoonLabel = rootView.findViewById(id);
      if (tvAfternoonLabel == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_remaining_label;
      TextView tvAfternoonRemainingLabel = rootView.findViewById(id);
      if (tvAfternoonRemainingLabel == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_remaining_num;
      TextView tvAfternoonRemainingNum = rootView.findViewById(id);
      if (tvAfternoonRemainingNum == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_morning_label;
      TextView tvMorningLabel = rootView.findViewById(id);
      if (tvMorningLabel == null) {
        break missingId;
      }

      id = R.id.tv_morning_remaining_label;
      TextView tvMorningRemainingLabel = rootView.findViewById(id);
      if (tvMorningRemainingLabel == null) {
        break missingId;
      }

      id = R.id.tv_morning_remaining_num;
      TextView tvMorningRemainingNum = rootView.findViewById(id);
      if (tvMorningRemainingNum == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = rootView.findViewById(id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Last lookup: if only v_line is absent, twelve views have been found and discarded and the
      // error names v_line.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list; many neighbours share the
      // TextView type, so swapping two would compile yet bind the wrong views.
      return new PopupViewChoiceLorvilinDateBinding((ConstraintLayout) rootView, btnCancel,
          clAfternoon, clMorning, tvAfternoonLabel, tvAfternoonRemainingLabel,
          tvAfternoonRemainingNum, tvAmount, tvDate, tvMorningLabel, tvMorningRemainingLabel,
          tvMorningRemainingNum, tvRemainingTime, vLine);
    }
    // id holds the most recently assigned resource id, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
