/*
 * Holds the root LinearLayout of the fragment_medical_assistant_belong_org_list layout and a
 * nested binding for its single included list. inflate inflates the layout, optionally attaches
 * it, and passes it to bind. bind finds the include by ID, builds its binding, and throws a
 * NullPointerException naming the ID if the include is absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class FragmentMedicalAssistantBelongOrgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included layout, not a view; the list's own views are reached through its
   * fields.
   */
  @NonNull
  public final GlobalRefreshListBinding includeList;

  private FragmentMedicalAssistantBelongOrgListBinding(@NonNull LinearLayout rootView,
      @NonNull GlobalRefreshListBinding includeList) {
    this.rootView = rootView;
    this.includeList = includeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalAssistantBelongOrgListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalAssistantBelongOrgListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medical_assistant_belong_org_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalAssistantBelongOrgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a missing include is the only way this method can report a missing ID.
      id = R.id.include_list;
      View includeList = rootView.findViewById(id);
      if (includeList == null) {
        break missingId;
      }
      // The nested bind may itself throw a missing-view exception if a view inside the included
      // layout is absent.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      return new FragmentMedicalAssistantBelongOrgListBinding((LinearLayout) rootView,
          binding_includeList);
    }
    // Reached only when the include lookup returned null; the resource name of include_list goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
