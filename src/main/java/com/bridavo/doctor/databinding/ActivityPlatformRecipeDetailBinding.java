/*
 * Binds the twenty-four views of the platform plan detail layout: the title bar, sixteen texts
 * about the plan from its name to the platform hint, and the bottom bar with its collect texts,
 * button menu, separator and two action texts. bind resolves each id in a fixed sequence inside
 * one labeled block. The private constructor only stores the views it receives. inflate creates
 * the tree and delegates to bind, and getRoot returns the LinearLayout that bind was given.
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
 * Binding for activity_platform_recipe_detail: a platform (agreed / secret) plan and its bottom buttons.
 */
public final class ActivityPlatformRecipeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDosageFormName;

  @NonNull
  public final TextView tvIsSecret;

  @NonNull
  public final TextView tvIsTop;

  @NonNull
  public final TextView tvIndication;

  @NonNull
  public final TextView tvAttending;

  @NonNull
  public final TextView tvAdaptiveDisease;

  @NonNull
  public final TextView tvDrugs;

  @NonNull
  public final TextView tvProcessMethod;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvMedicineUsage;

  @NonNull
  public final TextView tvMedicationTime;

  @NonNull
  public final TextView tvMedicineFreq;

  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView tvContraindication;

  @NonNull
  public final TextView tvPlatformHint;

  /**
   * This is the container of the bottom controls, so a caller can change all of them at once
   * through it, for example by setting its visibility.
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * Two collect texts are bound, tvCollect and tvCollectLarger. Both must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectLarger;

  @NonNull
  public final LinearLayout llBtnMenu;

  /**
   * The TextView type accepts a Button in the layout, since Button extends TextView.
   */
  @NonNull
  public final TextView btnSetTop;

  /**
   * Typed as plain View, so any view class can carry this id. Only View operations such as
   * visibility and layout are available without a cast.
   */
  @NonNull
  public final View vBtnLine;

  @NonNull
  public final TextView btnRight;

  /**
   * Takes views already checked by bind and does no lookup or validation of its own. Most
   * parameters share the TextView type, so a swapped argument still compiles. Argument order must
   * match field order exactly, and adding a view means extending this signature, the assignments
   * and the bind call together.
   */
  private ActivityPlatformRecipeDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvName, @NonNull TextView tvDosageFormName, @NonNull TextView tvIsSecret, @NonNull TextView tvIsTop, @NonNull TextView tvIndication, @NonNull TextView tvAttending, @NonNull TextView tvAdaptiveDisease, @NonNull TextView tvDrugs, @NonNull TextView tvProcessMethod, @NonNull TextView tvNumber, @NonNull TextView tvMedicineUsage, @NonNull TextView tvMedicationTime, @NonNull TextView tvMedicineFreq, @NonNull TextView tvDosage, @NonNull TextView tvContraindication, @NonNull TextView tvPlatformHint, @NonNull LinearLayout llBottomBtn, @NonNull TextView tvCollect, @NonNull TextView tvCollectLarger, @NonNull LinearLayout llBtnMenu, @NonNull TextView btnSetTop, @NonNull View vBtnLine, @NonNull TextView btnRight) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvName = tvName;
    this.tvDosageFormName = tvDosageFormName;
    this.tvIsSecret = tvIsSecret;
    this.tvIsTop = tvIsTop;
    this.tvIndication = tvIndication;
    this.tvAttending = tvAttending;
    this.tvAdaptiveDisease = tvAdaptiveDisease;
    this.tvDrugs = tvDrugs;
    this.tvProcessMethod = tvProcessMethod;
    this.tvNumber = tvNumber;
    this.tvMedicineUsage = tvMedicineUsage;
    this.tvMedicationTime = tvMedicationTime;
    this.tvMedicineFreq = tvMedicineFreq;
    this.tvDosage = tvDosage;
    this.tvContraindication = tvContraindication;
    this.tvPlatformHint = tvPlatformHint;
    this.llBottomBtn = llBottomBtn;
    this.tvCollect = tvCollect;
    this.tvCollectLarger = tvCollectLarger;
    this.llBtnMenu = llBtnMenu;
    this.btnSetTop = btnSetTop;
    this.vBtnLine = vBtnLine;
    this.btnRight = btnRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root that bind needs. parent only
    // supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_platform_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformRecipeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view, and
    // the code after the block reports it. The return inside the block is the only way out without
    // an exception.
    missingId: {
      id = R.id.title_bar_view;
      // findViewById searches the whole subtree, so a match may sit anywhere below rootView, not
      // only among its direct children.
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_dosage_form_name;
      TextView tvDosageFormName = rootView.findViewById(id);
      if (tvDosageFormName == null) {
        break missingId;
      }

      id = R.id.tv_is_secret;
      TextView tvIsSecret = rootView.findViewById(id);
      if (tvIsSecret == null) {
        break missingId;
      }

      id = R.id.tv_is_top;
      TextView tvIsTop = rootView.findViewById(id);
      if (tvIsTop == null) {
        break missingId;
      }

      id = R.id.tv_indication;
      TextView tvIndication = rootView.findViewById(id);
      if (tvIndication == null) {
        break missingId;
      }

      id = R.id.tv_attending;
      TextView tvAttending = rootView.findViewById(id);
      if (tvAttending == null) {
        break missingId;
      }

      id = R.id.tv_adaptive_disease;
      TextView tvAdaptiveDisease = rootView.findViewById(id);
      if (tvAdaptiveDisease == null) {
        break missingId;
      }

      id = R.id.tv_drugs;
      TextView tvDrugs = rootView.findViewById(id);
      if (tvDrugs == null) {
        break missingId;
      }

      id = R.id.tv_process_method;
      TextView tvProcessMethod = rootView.findViewById(id);
      if (tvProcessMethod == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_medicine_usage;
      TextView tvMedicineUsage = rootView.findViewById(id);
      if (tvMedicineUsage == null) {
        break missingId;
      }

      id = R.id.tv_medication_time;
      TextView tvMedicationTime = rootView.findViewById(id);
      if (tvMedicationTime == null) {
        break missingId;
      }

      id = R.id.tv_medicine_freq;
      TextView tvMedicineFreq = rootView.findViewById(id);
      if (tvMedicineFreq == null) {
        break missingId;
      }

      id = R.id.tv_dosage;
      TextView tvDosage = rootView.findViewById(id);
      if (tvDosage == null) {
        break missingId;
      }

      id = R.id.tv_contraindication;
      TextView tvContraindication = rootView.findViewById(id);
      if (tvContraindication == null) {
        break missingId;
      }

      id = R.id.tv_platform_hint;
      TextView tvPlatformHint = rootView.findViewById(id);
      if (tvPlatformHint == null) {
        break missingId;
      }

      // The bottom bar's views are checked after all the plan texts. A layout missing both
      // tv_dosage and ll_bottom_btn is therefore reported as missing tv_dosage.
      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_larger;
      TextView tvCollectLarger = rootView.findViewById(id);
      if (tvCollectLarger == null) {
        break missingId;
      }

      id = R.id.ll_btn_menu;
      LinearLayout llBtnMenu = rootView.findViewById(id);
      if (llBtnMenu == null) {
        break missingId;
      }

      id = R.id.btn_set_top;
      TextView btnSetTop = rootView.findViewById(id);
      if (btnSetTop == null) {
        break missingId;
      }

      id = R.id.v_btn_line;
      // View is the widest type, so this check only requires the id to exist, whatever class the
      // separator is.
      View vBtnLine = rootView.findViewById(id);
      if (vBtnLine == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // All twenty-four lookups passed. Arguments go in the constructor's parameter order, and the
      // cast requires a LinearLayout root, throwing ClassCastException otherwise.
      return new ActivityPlatformRecipeDetailBinding((LinearLayout) rootView, titleBarView, tvName, tvDosageFormName, tvIsSecret, tvIsTop, tvIndication, tvAttending, tvAdaptiveDisease, tvDrugs, tvProcessMethod, tvNumber, tvMedicineUsage, tvMedicationTime, tvMedicineFreq, tvDosage, tvContraindication, tvPlatformHint, llBottomBtn, tvCollect, tvCollectLarger, llBtnMenu, btnSetTop, vBtnLine, btnRight);
    }
    // For example, if only btn_right is absent, id equals R.id.btn_right and the message ends with
    // its resource name, :id/btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
