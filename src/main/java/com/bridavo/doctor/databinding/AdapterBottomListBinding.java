/*
 * Binds a list item whose LinearLayout root holds one text view, exposed as tvName.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterBottomListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvName;

    private AdapterBottomListBinding(LinearLayout linearLayout, TextView tvName) {
        this.rootView = linearLayout;
        this.tvName = tvName;
    }

    /**
     * The single lookup decides the result: a found tv_name yields a binding, and a null result
     * throws with that same ID's resource name.
     */
    public static AdapterBottomListBinding bind(View view) {
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        if (tvName != null) {
            return new AdapterBottomListBinding((LinearLayout) view, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
    }

    public static AdapterBottomListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent is used only for layout params during inflation. When attachToParent is false,
     * viewGroup may be null and the view is returned unattached.
     */
    public static AdapterBottomListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_bottom_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
