/*
 * Wraps one include_open_cloud_room hierarchy with a FrameLayout root and a single LinearLayout
 * found inside it. inflate builds the hierarchy and passes its root to bind, which looks up that
 * one child and throws, naming its id, if it is absent.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class IncludeOpenCloudRoomBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout llOpenCloudRoom;

  private IncludeOpenCloudRoomBinding(FrameLayout rootView, LinearLayout llOpenCloudRoom) {
    this.rootView = rootView;
    this.llOpenCloudRoom = llOpenCloudRoom;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static IncludeOpenCloudRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeOpenCloudRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, is returned and searched; addView
    // attaches it when asked.
    View root = inflater.inflate(R.layout.include_open_cloud_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeOpenCloudRoomBinding bind(View rootView) {

    int id;
    missingId: {
      // id is assigned inside the call so the error path below still knows which id was looked up.
      LinearLayout llOpenCloudRoom = rootView.findViewById(id = R.id.ll_open_cloud_room);
      if (llOpenCloudRoom == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new IncludeOpenCloudRoomBinding((FrameLayout) rootView, llOpenCloudRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
