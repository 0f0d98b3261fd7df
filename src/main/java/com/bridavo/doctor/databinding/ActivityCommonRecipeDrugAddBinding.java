/*
 * Binds the drug-adding layout, a LinearLayout root holding two RecyclerViews and a title bar, to
 * final fields. inflate builds the tree and passes it to bind. bind finds the three views in a
 * fixed order and constructs the binding only if all are present; otherwise it throws with the
 * missing view's resource name.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityCommonRecipeDrugAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDrugsList;

    @NonNull
    public final RecyclerView rvSearchList;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * Private, so instances come only from bind, after each view has been checked for null.
     */
    private ActivityCommonRecipeDrugAddBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvDrugsList, @NonNull RecyclerView rvSearchList,
            @NonNull TitleBarView titleBarView) {
        this.rootView = rootView;
        this.rvDrugsList = rvDrugsList;
        this.rvSearchList = rvSearchList;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonRecipeDrugAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonRecipeDrugAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attachment is left to the lines below, so the
        // layout's own root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.activity_common_recipe_drug_add, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonRecipeDrugAddBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.rv_drugs_list;
            // The two RecyclerViews sit under distinct IDs. bind sets no adapter or layout manager
            // on either one.
            RecyclerView rvDrugsList = rootView.findViewById(id);
            if (rvDrugsList == null) {
                break missingId;
            }

            id = R.id.rv_search_list;
            RecyclerView rvSearchList = rootView.findViewById(id);
            if (rvSearchList == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed. The cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new ActivityCommonRecipeDrugAddBinding((LinearLayout) rootView, rvDrugsList, rvSearchList,
                    titleBarView);
        }
        // id still holds the ID of the failed lookup. For example, it is R.id.rv_search_list when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
