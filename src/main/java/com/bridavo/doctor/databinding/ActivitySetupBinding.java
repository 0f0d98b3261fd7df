/*
 * Holds typed references to the title bar, the certification frame, an avatar image and a series
 * of text views of the activity_setup layout, rooted in a LinearLayout. bind only casts the root;
 * the private constructor does the lookups, passing each id through find. find throws a
 * NullPointerException naming any id that is absent. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and then call bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * View references for activity_setup.
 */
public final class ActivitySetupBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TitleBarView titleBarView;

    public final FrameLayout flCertification;

    public final TextView tvCertificationState;

    public final ImageView ivAvatar;

    public final TextView tvName;

    public final TextView tvSex;

    public final TextView tvPhone;

    public final TextView tvIdCardNo;

    public final TextView tvOrg;

    public final TextView tvAddressManagement;

    public final TextView tvPrivacySet;

    public final TextView tvClearCache;

    public final TextView tvVersion;

    public final TextView tvLogout;

    public final TextView tvUnregister;

    /**
     * The lookups run in field order, starting with title_bar_view, so when several views are
     * missing only the first in this list is reported. The throw aborts construction, so no partly
     * filled instance is ever returned.
     */
    private ActivitySetupBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleBarView = find(rootView, R.id.title_bar_view);
        this.flCertification = find(rootView, R.id.fl_certification);
        this.tvCertificationState = find(rootView, R.id.tv_certification_state);
        this.ivAvatar = find(rootView, R.id.iv_avatar);
        this.tvName = find(rootView, R.id.tv_name);
        this.tvSex = find(rootView, R.id.tv_sex);
        this.tvPhone = find(rootView, R.id.tv_phone);
        this.tvIdCardNo = find(rootView, R.id.tv_id_card_no);
        this.tvOrg = find(rootView, R.id.tv_org);
        this.tvAddressManagement = find(rootView, R.id.tv_address_management);
        this.tvPrivacySet = find(rootView, R.id.tv_privacy_set);
        this.tvClearCache = find(rootView, R.id.tv_clear_cache);
        this.tvVersion = find(rootView, R.id.tv_version);
        this.tvLogout = find(rootView, R.id.tv_logout);
        this.tvUnregister = find(rootView, R.id.tv_unregister);
    }

    /**
     * Each view is looked up by its id; a missing one makes bind throw, naming it. The root must be a
     * LinearLayout.
     */
    public static ActivitySetupBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if every id is present.
        return new ActivitySetupBinding((LinearLayout) view);
    }

    /**
     * T is inferred from the field being assigned, so a view of another type under the id fails
     * with ClassCastException at that assignment in the constructor. A null result is turned into
     * a NullPointerException that names the id's resource.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    public static ActivitySetupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySetupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout root is inflated with attachToRoot false and is itself what bind receives;
        // attachToParent true needs a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.activity_setup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
