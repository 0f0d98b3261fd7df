/*
 * Binds the diagnosis history screen, which has only a title bar and a list. bind first checks
 * that both IDs exist under the root and throws for the first one missing. Only then does it call
 * the constructor, which looks the two views up again to fill its fields. inflate creates the
 * layout and routes it through bind, so every instance comes from a checked tree.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.bridavo.doctor.common.TitleBarView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Binding for activity_diagnosis_history: a patient's inquiries.
 */
public final class ActivityDiagnosisHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TitleBarView titleBarView;
    public final RecyclerView rvList;

    /**
     * Relies on bind having checked both IDs; on a tree without them, findViewById returns null
     * and the fields stay null instead of failing.
     */
    private ActivityDiagnosisHistoryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleBarView = rootView.findViewById(R.id.title_bar_view);
        this.rvList = rootView.findViewById(R.id.rv_list);
    }

    /** Every view must be in the tree; the first one missing is named in the exception. */
    public static ActivityDiagnosisHistoryBinding bind(View view) {
        // The array order decides which ID is reported when both are missing: title_bar_view is
        // checked before rv_list.
        int[] ids = {R.id.title_bar_view, R.id.rv_list};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The cast requires the layout root to be a LinearLayout.
        return new ActivityDiagnosisHistoryBinding((LinearLayout) view);
    }

    public static ActivityDiagnosisHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityDiagnosisHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; with attachToParent true, viewGroup must be non-null for
        // addView below.
        View inflate = layoutInflater.inflate(R.layout.activity_diagnosis_history, viewGroup, false);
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
