/*
 * Holds typed references to the TabLayout, unbind TextView and ViewPager in the
 * fragment_medical_assistant_list layout, whose root is a LinearLayout. inflate inflates the
 * layout, optionally attaches it to a parent, and hands it to bind. bind looks the three views up
 * by ID in order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jupin.yishibang.doctor.R;

public final class FragmentMedicalAssistantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvUnbindAssistant;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMedicalAssistantListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvUnbindAssistant,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvUnbindAssistant = tvUnbindAssistant;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalAssistantListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalAssistantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_medical_assistant_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalAssistantListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tab_layout, tv_unbind_assistant, view_pager, and the first null
      // one decides the reported ID.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_unbind_assistant;
      TextView tvUnbindAssistant = rootView.findViewById(id);
      if (tvUnbindAssistant == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentMedicalAssistantListBinding((LinearLayout) rootView, tabLayout,
          tvUnbindAssistant, viewPager);
    }
    // id still holds the ID that failed, so its resource name identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
