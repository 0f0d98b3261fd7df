/*
 * Gives typed access to the layout adapter_template_detail_task_item: a LinearLayout root holding
 * two text views and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * resolves tv_task_delay, tv_task_name and tv_task_project in that order and stores them with the
 * root. If any of them is missing, bind throws a NullPointerException naming the first one not
 * found.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterTemplateDetailTaskItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTaskDelay;

  public final TextView tvTaskName;

  /**
   * Although the name starts with tv, this field holds a RecyclerView. It shows items only after
   * callers give it an adapter, and a layout manager if the layout does not declare one.
   */
  public final RecyclerView tvTaskProject;

  private AdapterTemplateDetailTaskItemBinding(LinearLayout rootView, TextView tvTaskDelay,
      TextView tvTaskName, RecyclerView tvTaskProject) {
    this.rootView = rootView;
    this.tvTaskDelay = tvTaskDelay;
    this.tvTaskName = tvTaskName;
    this.tvTaskProject = tvTaskProject;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterTemplateDetailTaskItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_task_delay;
      TextView tvTaskDelay = (TextView) rootView.findViewById(id);
      if (tvTaskDelay == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = (TextView) rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_project;
      // The view found under tv_task_project must be a RecyclerView or subclass; any other type
      // makes this cast throw ClassCastException.
      RecyclerView tvTaskProject = (RecyclerView) rootView.findViewById(id);
      if (tvTaskProject == null) {
        break missingId;
      }

      return new AdapterTemplateDetailTaskItemBinding((LinearLayout) rootView, tvTaskDelay,
          tvTaskName, tvTaskProject);
    }
    // By this point id holds the ID whose lookup returned null. It is converted to its resource
    // name so the message reads as a name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AdapterTemplateDetailTaskItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterTemplateDetailTaskItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams without attaching
    // it. Attaching is done only by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_template_detail_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
