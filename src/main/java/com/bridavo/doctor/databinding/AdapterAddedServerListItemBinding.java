/*
 * Binds a row layout whose ConstraintLayout root holds a text input, add and subtract icons, a
 * controls container and two service text views. Every instance is built through bind, either
 * directly or after inflate. The resulting object keeps final references to each child.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterAddedServerListItemBinding implements ViewBinding {
    public final EditText etInput;
    public final ImageView ivAdd;
    public final ImageView ivSubtract;
    public final LinearLayout llControls;
    private final ConstraintLayout rootView;
    public final TextView tvServiceInfo;
    public final TextView tvServiceName;

    private AdapterAddedServerListItemBinding(ConstraintLayout constraintLayout, EditText etInput, ImageView ivAdd, ImageView ivSubtract, LinearLayout llControls, TextView tvServiceInfo, TextView tvServiceName) {
        this.rootView = constraintLayout;
        this.etInput = etInput;
        this.ivAdd = ivAdd;
        this.ivSubtract = ivSubtract;
        this.llControls = llControls;
        this.tvServiceInfo = tvServiceInfo;
        this.tvServiceName = tvServiceName;
    }

    /**
     * Checks the six children in field order, and each nested lookup runs only after the one
     * before it succeeded, so a missing child stops the search early. For example, if iv_subtract
     * is absent, missingId has just been set to it and the exception names it, even when later
     * views are also absent.
     */
    public static AdapterAddedServerListItemBinding bind(View view) {
        int missingId = R.id.et_input;
        EditText etInput = (EditText) view.findViewById(R.id.et_input);
        if (etInput != null) {
            missingId = R.id.iv_add;
            ImageView ivAdd = (ImageView) view.findViewById(R.id.iv_add);
            if (ivAdd != null) {
                missingId = R.id.iv_subtract;
                ImageView ivSubtract = (ImageView) view.findViewById(R.id.iv_subtract);
                if (ivSubtract != null) {
                    missingId = R.id.ll_controls;
                    LinearLayout llControls = (LinearLayout) view.findViewById(R.id.ll_controls);
                    if (llControls != null) {
                        missingId = R.id.tv_service_info;
                        TextView tvServiceInfo = (TextView) view.findViewById(R.id.tv_service_info);
                        if (tvServiceInfo != null) {
                            missingId = R.id.tv_service_name;
                            TextView tvServiceName = (TextView) view.findViewById(R.id.tv_service_name);
                            if (tvServiceName != null) {
                                return new AdapterAddedServerListItemBinding((ConstraintLayout) view, etInput, ivAdd, ivSubtract, llControls, tvServiceInfo, tvServiceName);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AdapterAddedServerListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false so the parent can supply layout params without the inflater
     * attaching the view. Attaching happens explicitly afterwards, so a true flag with a null
     * parent fails at addView.
     */
    public static AdapterAddedServerListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_added_server_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
