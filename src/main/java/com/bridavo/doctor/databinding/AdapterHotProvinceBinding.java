/*
 * Binds adapter_hot_province, a LinearLayout root holding the single tv_name TextView. Inflate
 * builds the tree and delegates to bind, and getRoot returns the root.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterHotProvinceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvName;

    private AdapterHotProvinceBinding(LinearLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    public static AdapterHotProvinceBinding bind(View view) {
        // This is the only lookup. A null result throws with tv_name's resource name; otherwise
        // the root is cast to LinearLayout, which throws ClassCastException for any other root
        // type.
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        if (textView != null) {
            return new AdapterHotProvinceBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
    }

    public static AdapterHotProvinceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdapterHotProvinceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only shapes layout parameters. The
        // addView below requires a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.adapter_hot_province, viewGroup, false);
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
