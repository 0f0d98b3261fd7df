/*
 * Binds the activity_ysb_hui_zhen_video layout: a FrameLayout root holding six TextView buttons,
 * two ConstraintLayout Group helpers, an avatar ImageView, a TRTCVideoLayoutManager view and two
 * text labels. inflate creates the tree and hands its root to bind, which resolves all twelve
 * views by id in declaration order. The binding is returned only when each lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first id not found. Callers reach the
 * views through public final fields that are set once in the constructor and never reassigned.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

public final class ActivityYsbHuiZhenVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnFloat;

  @NonNull
  public final TextView btnHangup;

  @NonNull
  public final TextView btnHide;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final TextView btnSwitchCamera;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupWaitAccept;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Because this field has a library view type, the layout's trtc_layout_manager must be that
   * class or a subclass.
   */
  @NonNull
  public final TRTCVideoLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvVideoDuration;

  private ActivityYsbHuiZhenVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAccept, @NonNull TextView btnFloat, @NonNull TextView btnHangup,
      @NonNull TextView btnHide, @NonNull TextView btnReject, @NonNull TextView btnSwitchCamera,
      @NonNull Group groupBottom, @NonNull Group groupWaitAccept, @NonNull ImageView ivAvatar,
      @NonNull TRTCVideoLayoutManager trtcLayoutManager, @NonNull TextView tvDoctorName,
      @NonNull TextView tvVideoDuration) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnFloat = btnFloat;
    this.btnHangup = btnHangup;
    this.btnHide = btnHide;
    this.btnReject = btnReject;
    this.btnSwitchCamera = btnSwitchCamera;
    this.groupBottom = groupBottom;
    this.groupWaitAccept = groupWaitAccept;
    this.ivAvatar = ivAvatar;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvDoctorName = tvDoctorName;
    this.tvVideoDuration = tvVideoDuration;
  }

  /**
   * Returns the root typed as FrameLayout, the same type bind casts it to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsbHuiZhenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsbHuiZhenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root rather than the parent,
    // so bind searches and casts the right view.
    View root = inflater.inflate(R.layout.activity_ysb_hui_zhen_video, parent, false);
    // If attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsbHuiZhenVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_float;
      TextView btnFloat = rootView.findViewById(id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.btn_hangup;
      TextView btnHangup = rootView.findViewById(id);
      if (btnHangup == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      TextView btnHide = rootView.findViewById(id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      TextView btnSwitchCamera = rootView.findViewById(id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      // Group extends View through ConstraintHelper, so it is found by id like any other child.
      id = R.id.group_bottom;
      Group groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_wait_accept;
      Group groupWaitAccept = rootView.findViewById(id);
      if (groupWaitAccept == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // findViewById is generic, so assigning its result to TRTCVideoLayoutManager inserts a cast
      // that throws ClassCastException if the view with this id has another type.
      id = R.id.trtc_layout_manager;
      TRTCVideoLayoutManager trtcLayoutManager = rootView.findViewById(id);
      if (trtcLayoutManager == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = rootView.findViewById(id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException if the layout root is of another
      // type.
      return new ActivityYsbHuiZhenVideoBinding((FrameLayout) rootView, btnAccept, btnFloat,
          btnHangup, btnHide, btnReject, btnSwitchCamera, groupBottom, groupWaitAccept, ivAvatar,
          trtcLayoutManager, tvDoctorName, tvVideoDuration);
    }
    // Example: if btn_hide is missing, id stays R.id.btn_hide, the eight lookups after it never
    // run, and only btn_hide's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
