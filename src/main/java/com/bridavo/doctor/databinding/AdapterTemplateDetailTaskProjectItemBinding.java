/*
 * Gives typed access to the layout adapter_template_detail_task_project_item: a LinearLayout root
 * with text views tv_project_content and tv_project_name. inflate builds the tree and passes its
 * root to bind. bind finds both views once and keeps them in public final fields.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterTemplateDetailTaskProjectItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvProjectContent;

  public final TextView tvProjectName;

  private AdapterTemplateDetailTaskProjectItemBinding(LinearLayout rootView,
      TextView tvProjectContent, TextView tvProjectName) {
    this.rootView = rootView;
    this.tvProjectContent = tvProjectContent;
    this.tvProjectName = tvProjectName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterTemplateDetailTaskProjectItemBinding bind(View rootView) {
    int id;
    // Lookups run content first, then name. If both views are absent, the message names
    // tv_project_content, because id is set before each lookup and the first failure breaks out.
    missingId: {
      id = R.id.tv_project_content;
      TextView tvProjectContent = (TextView) rootView.findViewById(id);
      if (tvProjectContent == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = (TextView) rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-LinearLayout root throws
      // ClassCastException here instead of the missing-ID exception.
      return new AdapterTemplateDetailTaskProjectItemBinding((LinearLayout) rootView,
          tvProjectContent, tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterTemplateDetailTaskProjectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterTemplateDetailTaskProjectItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the view is added
    // once through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_template_detail_task_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
