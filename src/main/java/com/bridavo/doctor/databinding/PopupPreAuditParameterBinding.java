/*
 * Binds the popup_pre_audit_parameter layout under a CardView root. It exposes title, cancel and
 * confirm TextViews and six pairs of TextViews, each with a matching Label field. inflate builds
 * the tree and passes it to bind, which checks fifteen ids in a fixed order and builds the binding
 * only if all are found. The first absent id ends the search, and its resource name goes into a
 * NullPointerException, so at most one missing view is reported per call.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class PopupPreAuditParameterBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvCrowdType;

  public final TextView tvCrowdTypeLabel;

  public final TextView tvDrordType;

  public final TextView tvDrordTypeLabel;

  public final TextView tvInsuType;

  public final TextView tvInsuTypeLabel;

  public final TextView tvInsuplcType;

  public final TextView tvInsuplcTypeLabel;

  public final TextView tvMatnStas;

  public final TextView tvMatnStasLabel;

  public final TextView tvMedType;

  public final TextView tvMedTypeLabel;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance; the fields are final and fixed for the
   * binding's life.
   */
  private PopupPreAuditParameterBinding(CardView rootView, TextView tvCancel, TextView tvConfirm,
      TextView tvCrowdType, TextView tvCrowdTypeLabel, TextView tvDrordType,
      TextView tvDrordTypeLabel, TextView tvInsuType, TextView tvInsuTypeLabel,
      TextView tvInsuplcType, TextView tvInsuplcTypeLabel, TextView tvMatnStas,
      TextView tvMatnStasLabel, TextView tvMedType, TextView tvMedTypeLabel, TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCrowdType = tvCrowdType;
    this.tvCrowdTypeLabel = tvCrowdTypeLabel;
    this.tvDrordType = tvDrordType;
    this.tvDrordTypeLabel = tvDrordTypeLabel;
    this.tvInsuType = tvInsuType;
    this.tvInsuTypeLabel = tvInsuTypeLabel;
    this.tvInsuplcType = tvInsuplcType;
    this.tvInsuplcTypeLabel = tvInsuplcTypeLabel;
    this.tvMatnStas = tvMatnStas;
    this.tvMatnStasLabel = tvMatnStasLabel;
    this.tvMedType = tvMedType;
    this.tvMedTypeLabel = tvMedTypeLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use CardView methods without a
   * cast.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static PopupPreAuditParameterBinding inflate(LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated detached and its layout params
    // are not derived from any parent.
    return inflate(inflater, null, false);
  }

  public static PopupPreAuditParameterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false whatever the caller asked, so root is the inflated CardView rather
    // than the parent; attaching is done just below.
    View root = inflater.inflate(R.layout.popup_pre_audit_parameter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupPreAuditParameterBinding bind(View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order. For example, if tv_crowd_type_label is absent, the first three
      // succeed and id becomes R.id.tv_crowd_type_label. The break then skips the other eleven
      // lookups, and the message names that id.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_crowd_type;
      TextView tvCrowdType = rootView.findViewById(id);
      if (tvCrowdType == null) {
        break missingId;
      }

      id = R.id.tv_crowd_type_label;
      TextView tvCrowdTypeLabel = rootView.findViewById(id);
      if (tvCrowdTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_drord_type;
      TextView tvDrordType = rootView.findViewById(id);
      if (tvDrordType == null) {
        break missingId;
      }

      id = R.id.tv_drord_type_label;
      TextView tvDrordTypeLabel = rootView.findViewById(id);
      if (tvDrordTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_insu_type;
      TextView tvInsuType = rootView.findViewById(id);
      if (tvInsuType == null) {
        break missingId;
      }

      id = R.id.tv_insu_type_label;
      TextView tvInsuTypeLabel = rootView.findViewById(id);
      if (tvInsuTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_insuplc_type;
      TextView tvInsuplcType = rootView.findViewById(id);
      if (tvInsuplcType == null) {
        break missingId;
      }

      id = R.id.tv_insuplc_type_label;
      TextView tvInsuplcTypeLabel = rootView.findViewById(id);
      if (tvInsuplcTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_matn_stas;
      TextView tvMatnStas = rootView.findViewById(id);
      if (tvMatnStas == null) {
        break missingId;
      }

      id = R.id.tv_matn_stas_label;
      TextView tvMatnStasLabel = rootView.findViewById(id);
      if (tvMatnStasLabel == null) {
        break missingId;
      }

      id = R.id.tv_med_type;
      TextView tvMedType = rootView.findViewById(id);
      if (tvMedType == null) {
        break missingId;
      }

      id = R.id.tv_med_type_label;
      TextView tvMedTypeLabel = rootView.findViewById(id);
      if (tvMedTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind was given a root of another type, even
      // after all fifteen lookups pass.
      return new PopupPreAuditParameterBinding((CardView) rootView, tvCancel, tvConfirm,
          tvCrowdType, tvCrowdTypeLabel, tvDrordType, tvDrordTypeLabel, tvInsuType, tvInsuTypeLabel,
          tvInsuplcType, tvInsuplcTypeLabel, tvMatnStas, tvMatnStasLabel, tvMedType, tvMedTypeLabel,
          tvTitle);
    }
    // Java keeps labels and variables in separate namespaces, so this String can share the label's
    // name. getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
