/*
 * Binds an introduction popup: a close text plus two pairs of text views, tvGoodat with
 * tvGoodatLabel and tvHonor with tvHonorLabel, under a LinearLayout root. Construction always goes
 * through bind, which looks up the five TextViews in field order and passes them to the private
 * constructor only if each lookup succeeds. A failed lookup throws a NullPointerException naming
 * that id, and a root of another type fails the LinearLayout cast, so both the ids and the root
 * type are fixed by the layout file.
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

public final class PopupViewExpertIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClose is typed TextView, so btn_close must be a TextView or subclass in the layout.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvGoodat;

  @NonNull
  public final TextView tvGoodatLabel;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvHonorLabel;

  /**
   * Parameter order mirrors the field order; all five after rootView are TextViews, so swapping
   * two would still compile.
   */
  private PopupViewExpertIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView tvGoodat, @NonNull TextView tvGoodatLabel,
      @NonNull TextView tvHonor, @NonNull TextView tvHonorLabel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvGoodat = tvGoodat;
    this.tvGoodatLabel = tvGoodatLabel;
    this.tvHonor = tvHonor;
    this.tvHonorLabel = tvHonorLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewExpertIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewExpertIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_view_expert_introduction, parent, false);
    if (attachToParent) {
      // parent must be non-null here; it was only used for layout params during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewExpertIntroductionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so btn_close is the name in the error whenever it is among the missing
      // children.
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_goodat;
      TextView tvGoodat = rootView.findViewById(id);
      if (tvGoodat == null) {
        break missingId;
      }

      id = R.id.tv_goodat_label;
      TextView tvGoodatLabel = rootView.findViewById(id);
      if (tvGoodatLabel == null) {
        break missingId;
      }

      id = R.id.tv_honor;
      TextView tvHonor = rootView.findViewById(id);
      if (tvHonor == null) {
        break missingId;
      }

      id = R.id.tv_honor_label;
      TextView tvHonorLabel = rootView.findViewById(id);
      if (tvHonorLabel == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new PopupViewExpertIntroductionBinding((LinearLayout) rootView, btnClose, tvGoodat,
          tvGoodatLabel, tvHonor, tvHonorLabel);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
