/*
 * Binds activity_medicare_records to a holder of its TitleBarView, one TextView and one
 * RecyclerView beside the LinearLayout root. The inflate overloads inflate detached, optionally
 * add the root to a parent and pass it to bind. bind looks up the three ids in order and throws a
 * NullPointerException naming the first one it cannot find.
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
 * Binding for activity_medicare_records: a patient line over a list (visit records, insured diseases).
 */
public final class ActivityMedicareRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private; bind calls it only once all three views are found.
   */
  private ActivityMedicareRecordsBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvPatientInfo, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvPatientInfo = tvPatientInfo;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicareRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicareRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; true here would make inflate return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_medicare_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicareRecordsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which the failure path turns into a resource name.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityMedicareRecordsBinding((LinearLayout) rootView, titleBarView, tvPatientInfo, rvList);
    }
    // Example: a layout without tv_patient_info yields a message ending in a name of the form
    // package:id/tv_patient_info, and rv_list is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
