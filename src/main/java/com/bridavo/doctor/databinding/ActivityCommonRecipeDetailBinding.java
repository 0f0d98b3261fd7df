/*
 * Binds the recipe detail layout, a LinearLayout root holding one title bar and eighteen text
 * views, to final fields so callers reach each view without their own lookups. Either inflate
 * overload builds the view tree and hands it to bind, or a caller passes an existing tree straight
 * to bind. bind looks up every required ID in a fixed order and calls the private constructor only
 * when all nineteen are found; otherwise it throws, so no instance ever holds a null view. getRoot
 * returns the same tree that bind received.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityCommonRecipeDetailBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the very view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvAttending;

    @NonNull
    public final TextView tvAttendingTitle;

    @NonNull
    public final TextView tvContraindication;

    @NonNull
    public final TextView tvDosage;

    @NonNull
    public final TextView tvDosageFormName;

    @NonNull
    public final TextView tvDrugs;

    @NonNull
    public final TextView tvDrugsTitle;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvIndication;

    @NonNull
    public final TextView tvIndicationTitle;

    @NonNull
    public final TextView tvIsTop;

    @NonNull
    public final TextView tvMedicationTime;

    @NonNull
    public final TextView tvMedicineFreq;

    @NonNull
    public final TextView tvMedicineUsage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSetTop;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null; the fields are final and set once here.
     */
    private ActivityCommonRecipeDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView,
            @NonNull TextView tvAddTime, @NonNull TextView tvAttending, @NonNull TextView tvAttendingTitle,
            @NonNull TextView tvContraindication, @NonNull TextView tvDosage, @NonNull TextView tvDosageFormName,
            @NonNull TextView tvDrugs, @NonNull TextView tvDrugsTitle, @NonNull TextView tvEdit,
            @NonNull TextView tvIndication, @NonNull TextView tvIndicationTitle, @NonNull TextView tvIsTop,
            @NonNull TextView tvMedicationTime, @NonNull TextView tvMedicineFreq, @NonNull TextView tvMedicineUsage,
            @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSetTop) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.tvAddTime = tvAddTime;
        this.tvAttending = tvAttending;
        this.tvAttendingTitle = tvAttendingTitle;
        this.tvContraindication = tvContraindication;
        this.tvDosage = tvDosage;
        this.tvDosageFormName = tvDosageFormName;
        this.tvDrugs = tvDrugs;
        this.tvDrugsTitle = tvDrugsTitle;
        this.tvEdit = tvEdit;
        this.tvIndication = tvIndication;
        this.tvIndicationTitle = tvIndicationTitle;
        this.tvIsTop = tvIsTop;
        this.tvMedicationTime = tvMedicationTime;
        this.tvMedicineFreq = tvMedicineFreq;
        this.tvMedicineUsage = tvMedicineUsage;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvSetTop = tvSetTop;
    }

    /**
     * Narrows the View return type of ViewBinding to the root's concrete LinearLayout type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent layout params to apply to the root, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment is always false here and is done by hand below, so the view returned is the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_common_recipe_detail, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a view is missing the root has already been
        // added to the parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static ActivityCommonRecipeDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path. id always
        // holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.title_bar_view;
            // findViewById searches this view and its descendants, and its generic result is cast
            // to the declared type at this assignment. A view of another class under this ID
            // therefore throws ClassCastException instead of breaking out.
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tv_add_time;
            TextView tvAddTime = rootView.findViewById(id);
            if (tvAddTime == null) {
                break missingId;
            }

            id = R.id.tv_attending;
            TextView tvAttending = rootView.findViewById(id);
            if (tvAttending == null) {
                break missingId;
            }

            id = R.id.tv_attending_title;
            TextView tvAttendingTitle = rootView.findViewById(id);
            if (tvAttendingTitle == null) {
                break missingId;
            }

            id = R.id.tv_contraindication;
            TextView tvContraindication = rootView.findViewById(id);
            if (tvContraindication == null) {
                break missingId;
            }

            id = R.id.tv_dosage;
            TextView tvDosage = rootView.findViewById(id);
            if (tvDosage == null) {
                break missingId;
            }

            // Example: if the layout lacks tv_dosageForm_name, the six lookups above succeed, id
            // is left at R.id.tv_dosageForm_name, and none of the lookups below run.
            id = R.id.tv_dosageForm_name;
            TextView tvDosageFormName = rootView.findViewById(id);
            if (tvDosageFormName == null) {
                break missingId;
            }

            id = R.id.tv_drugs;
            TextView tvDrugs = rootView.findViewById(id);
            if (tvDrugs == null) {
                break missingId;
            }

            id = R.id.tv_drugs_title;
            TextView tvDrugsTitle = rootView.findViewById(id);
            if (tvDrugsTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_indication;
            TextView tvIndication = rootView.findViewById(id);
            if (tvIndication == null) {
                break missingId;
            }

            id = R.id.tv_indication_title;
            TextView tvIndicationTitle = rootView.findViewById(id);
            if (tvIndicationTitle == null) {
                break missingId;
            }

            id = R.id.tv_is_top;
            TextView tvIsTop = rootView.findViewById(id);
            if (tvIsTop == null) {
                break missingId;
            }

            id = R.id.tv_medicationTime;
            TextView tvMedicationTime = rootView.findViewById(id);
            if (tvMedicationTime == null) {
                break missingId;
            }

            id = R.id.tv_medicineFreq;
            TextView tvMedicineFreq = rootView.findViewById(id);
            if (tvMedicineFreq == null) {
                break missingId;
            }

            id = R.id.tv_medicineUsage;
            TextView tvMedicineUsage = rootView.findViewById(id);
            if (tvMedicineUsage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            // This is the last lookup, so tv_set_top is reported only when every earlier view is
            // present.
            id = R.id.tv_set_top;
            TextView tvSetTop = rootView.findViewById(id);
            if (tvSetTop == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed. The cast assumes the layout root is
            // a LinearLayout and throws ClassCastException if it is not.
            return new ActivityCommonRecipeDetailBinding((LinearLayout) rootView, titleBarView, tvAddTime,
                    tvAttending, tvAttendingTitle, tvContraindication, tvDosage, tvDosageFormName, tvDrugs,
                    tvDrugsTitle, tvEdit, tvIndication, tvIndicationTitle, tvIsTop, tvMedicationTime,
                    tvMedicineFreq, tvMedicineUsage, tvName, tvNumber, tvSetTop);
        }
        // getResourceName turns the numeric ID into a readable full name of the form
        // package:id/entry for the message. It throws Resources.NotFoundException if these
        // resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps the NonNull promise on bind's return
        // value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
