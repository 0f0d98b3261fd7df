/*
 * Binds the video settings screen layout: a settings ImageView, price containers and TextViews for
 * title, duration and price, each with its own title and unit. inflate inflates the layout with
 * the parent used only for layout params, attaches it when requested, and calls bind. bind looks
 * the children up in field order, except llRootLayout, which is the root itself and needs no
 * lookup. The first missing id aborts binding with a NullPointerException that names it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ActivityVideoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * The same object as rootView, exposed publicly as a LinearLayout while rootView stays private.
   */
  @NonNull
  public final LinearLayout llRootLayout;

  /**
   * A RelativeLayout found by its own id, separate from the llPrice LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvDurationUnit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  private ActivityVideoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRootLayout, @NonNull RelativeLayout rlPrice,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationTitle,
      @NonNull TextView tvDurationUnit, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.llPrice = llPrice;
    this.llRootLayout = llRootLayout;
    this.rlPrice = rlPrice;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvDurationUnit = tvDurationUnit;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent fixed to false. The flag below decides whether the parent
    // receives the view.
    View root = inflater.inflate(R.layout.activity_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Eleven children plus the root are gathered. Each lookup that returns null exits the block
    // with id set to that lookup.
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // Takes the root directly instead of searching by id, so id is not reassigned here. If
      // rl_price is then missing, id changes to rl_price before the break, and the message names
      // rl_price, not the root.
      LinearLayout llRootLayout = (LinearLayout) rootView;

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = rootView.findViewById(id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration_unit;
      TextView tvDurationUnit = rootView.findViewById(id);
      if (tvDurationUnit == null) {
        break missingId;
      }

      // Example: when only tv_price is absent, the three duration lookups succeed, id becomes
      // tv_price and the break fires. The message names tv_price, and the last three views are
      // never searched.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object was already cast for llRootLayout, so
      // both fields refer to the one root.
      return new ActivityVideoSettingBinding((LinearLayout) rootView, ivSetting, llPrice,
          llRootLayout, rlPrice, tvDuration, tvDurationTitle, tvDurationUnit, tvPrice,
          tvPriceTitle, tvPriceUnit, tvTitle);
    }
    // Resolves the failing id to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
