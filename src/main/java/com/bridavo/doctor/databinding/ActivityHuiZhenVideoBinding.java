/*
 * Gives typed access to the eleven views of a layout built on a FrameLayout: five TextView
 * buttons, two constraint Groups, an avatar image, a TRTCVideoLayoutManager and two text labels. A
 * caller inflates through either inflate overload or hands an existing root to bind; both routes
 * resolve every view by ID before any instance exists. If one lookup fails, no binding is created
 * and a NullPointerException names the first missing ID in lookup order. The fields are final and
 * set once in the private constructor, so a binding never changes which views it points at.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

public final class ActivityHuiZhenVideoBinding implements ViewBinding {

    /**
     * Held privately and exposed through getRoot; bind casts the inflated root to FrameLayout,
     * which fails with ClassCastException if the layout's top element is a different type.
     */
    private final FrameLayout rootView;

    public final TextView btnFloat;

    public final TextView btnHangup;

    public final TextView btnHide;

    public final TextView btnSwitchCamera;

    public final TextView btnZjjy;

    /**
     * A ConstraintLayout Group has no drawing of its own; setting its visibility applies that
     * visibility to every view it references, so callers can show or hide several views with one
     * call.
     */
    public final Group groupBottom;

    public final Group groupTop;

    public final ImageView ivAvatar;

    /**
     * Found through the generic findViewById, so the layout must declare this custom type at
     * trtc_layout_manager; any other view type there fails with ClassCastException when assigned.
     */
    public final TRTCVideoLayoutManager trtcLayoutManager;

    public final TextView tvDoctorName;

    public final TextView tvVideoDuration;

    /**
     * Private so that instances come only from bind, which passes a non-null view for every
     * argument.
     */
    private ActivityHuiZhenVideoBinding(FrameLayout rootView, TextView btnFloat,
                                    TextView btnHangup, TextView btnHide, TextView btnSwitchCamera,
                                    TextView btnZjjy, Group groupBottom, Group groupTop,
                                    ImageView ivAvatar, TRTCVideoLayoutManager trtcLayoutManager,
                                    TextView tvDoctorName, TextView tvVideoDuration) {
        this.rootView = rootView;
        this.btnFloat = btnFloat;
        this.btnHangup = btnHangup;
        this.btnHide = btnHide;
        this.btnSwitchCamera = btnSwitchCamera;
        this.btnZjjy = btnZjjy;
        this.groupBottom = groupBottom;
        this.groupTop = groupTop;
        this.ivAvatar = ivAvatar;
        this.trtcLayoutManager = trtcLayoutManager;
        this.tvDoctorName = tvDoctorName;
        this.tvVideoDuration = tvVideoDuration;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and no attaching.
     */
    public static ActivityHuiZhenVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHuiZhenVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches on its own here; the root is added manually afterwards so
        // that the return value is always the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_hui_zhen_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHuiZhenVideoBinding bind(View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run from btn_float to tv_video_duration; because id is updated before each
            // findViewById, a break leaves the ID of the first view found missing, and views later
            // in the sequence are not checked.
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

            id = R.id.btn_switch_camera;
            TextView btnSwitchCamera = rootView.findViewById(id);
            if (btnSwitchCamera == null) {
                break missingId;
            }

            id = R.id.btn_zjjy;
            TextView btnZjjy = rootView.findViewById(id);
            if (btnZjjy == null) {
                break missingId;
            }

            id = R.id.group_bottom;
            Group groupBottom = rootView.findViewById(id);
            if (groupBottom == null) {
                break missingId;
            }

            id = R.id.group_top;
            Group groupTop = rootView.findViewById(id);
            if (groupTop == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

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

            // Reached only when all eleven lookups returned views, so every field of the new
            // binding is non-null.
            return new ActivityHuiZhenVideoBinding((FrameLayout) rootView, btnFloat, btnHangup,
                    btnHide, btnSwitchCamera, btnZjjy, groupBottom, groupTop, ivAvatar,
                    trtcLayoutManager, tvDoctorName, tvVideoDuration);
        }
        // getResourceName gives a package:id/name form, for example package:id/btn_hangup when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
