/*
 * Gives typed access to the title bar, organisation list and enter text of the multi-organisation
 * selection layout. inflate builds the view tree and passes its root to bind, which looks up each
 * child; the private constructor only stores what bind found. getRoot returns the same
 * LinearLayout that bind received.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Binding for activity_multi_org_select: the organisations of a multi-organisation login.
 */
public final class ActivityMultiOrgSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final RecyclerView rvOrgList;

  @NonNull
  public final TextView tvEnter;

  private ActivityMultiOrgSelectBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull RecyclerView rvOrgList, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.rvOrgList = rvOrgList;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiOrgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiOrgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, not the parent, which is what
    // bind needs. The parent still supplies LayoutParams, and the attach happens below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_multi_org_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiOrgSelectBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id just searched, so the error names the first missing view.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.rv_org_list;
      RecyclerView rvOrgList = rootView.findViewById(id);
      if (rvOrgList == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      return new ActivityMultiOrgSelectBinding((LinearLayout) rootView, titleBarView, rvOrgList, tvEnter);
    }
    // For example, with rv_org_list absent, the message ends in that view's package-qualified
    // resource name, ending in :id/rv_org_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
