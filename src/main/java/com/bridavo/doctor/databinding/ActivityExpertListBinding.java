/*
 * Binds the activity_expert_list layout, whose only required child is the et_search EditText. bind
 * returns a binding when that child is found and throws with its resource name otherwise. inflate
 * inflates the layout and delegates to bind.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ActivityExpertListBinding implements ViewBinding {

    public final EditText etSearch;

    private final LinearLayout rootView;

    private ActivityExpertListBinding(LinearLayout rootView, EditText etSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
    }

    /**
     * With only one lookup there is no running id to track, so the missing-view message names
     * R.id.et_search directly.
     */
    public static ActivityExpertListBinding bind(View view) {
        EditText editText = view.findViewById(R.id.et_search);
        if (editText != null) {
            return new ActivityExpertListBinding((LinearLayout) view, editText);
        }
        String missingId =
                view.getResources().getResourceName(R.id.et_search);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityExpertListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout parameters unless attachToParent is true, in which case it
     * must be non-null because addView is called on it.
     */
    public static ActivityExpertListBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_expert_list, viewGroup, false);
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
