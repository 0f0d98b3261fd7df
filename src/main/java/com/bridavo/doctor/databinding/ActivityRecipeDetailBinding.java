/*
 * Binds activity_recipe_detail, whose LinearLayout root holds a title bar, a text view and a
 * FrameLayout. inflate builds the layout and hands its root to bind. bind looks up the three
 * children in turn and passes them to the private constructor. The binding only hands out those
 * references and does not change the views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_recipe_detail, one prescription with its drugs.
 */
public final class ActivityRecipeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDosageFormName;

  @NonNull
  public final FrameLayout flContent;

  private ActivityRecipeDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvDosageFormName, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvDosageFormName = tvDosageFormName;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachToRoot stays false; the root is
    // added below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block leaves the throw below holding the
    // id that was absent. If tv_dosage_form_name is missing, the title bar lookup has passed, id
    // equals R.id.tv_dosage_form_name, and fl_content is never searched.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_dosage_form_name;
      TextView tvDosageFormName = rootView.findViewById(id);
      if (tvDosageFormName == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; a root that is not a LinearLayout fails
      // here at the cast.
      return new ActivityRecipeDetailBinding((LinearLayout) rootView, titleBarView, tvDosageFormName, flContent);
    }
    // getResourceName gives the full name of the id, so the message names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
