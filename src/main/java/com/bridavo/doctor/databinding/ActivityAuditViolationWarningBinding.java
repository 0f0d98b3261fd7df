/*
 * Looks up the views of the audit violation warning screen once and keeps them in final fields.
 * The views are the title bar, the warning text, the violation list, the reason input and the back
 * and submit TextViews. Both inflate overloads build the layout and pass its root to bind. bind
 * resolves all six IDs in a fixed order and creates the holder only when every one is found;
 * otherwise it throws, naming the first ID that is absent. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_audit_violation_warning, the insurance pre-audit warnings.
 */
public final class ActivityAuditViolationWarningBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final RecyclerView rvViolation;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAuditViolationWarningBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvWarning, @NonNull RecyclerView rvViolation, @NonNull EditText etReason, @NonNull TextView tvBack, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvWarning = tvWarning;
    this.rvViolation = rvViolation;
    this.etReason = etReason;
    this.tvBack = tvBack;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditViolationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditViolationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that it never attaches; passing parent still lets the
    // inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_audit_violation_warning, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditViolationWarningBinding bind(@NonNull View rootView) {
    // Holds the ID being tried; when a lookup fails, the break leaves it set to that ID, so the
    // message below names exactly the absent view.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.rv_violation;
      RecyclerView rvViolation = rootView.findViewById(id);
      if (rvViolation == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAuditViolationWarningBinding((LinearLayout) rootView, titleBarView, tvWarning, rvViolation, etReason, tvBack, tvSubmit);
    }
    // getResourceName turns the integer ID into its entry name of the form package:id/entry, so
    // the message names the layout element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
