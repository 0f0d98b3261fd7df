/*
 * Binds one experts-suggestion list card: a CardView root containing the btnCopy text view, the
 * llTitle LinearLayout, and the tvDosage, tvNo, tvSuggestion and tvSuggestionLabel text views.
 * inflate creates the layout and passes its root to bind, which resolves the six children in a
 * fixed order and fails on the first one that is absent. The fields are final, so a holder keeps
 * pointing at the views found at bind time.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemExpertsSuggestListBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView btnCopy;
    public final LinearLayout llTitle;
    public final TextView tvDosage;
    public final TextView tvNo;
    public final TextView tvSuggestion;
    public final TextView tvSuggestionLabel;

    private ItemExpertsSuggestListBinding(CardView rootView, TextView btnCopy, LinearLayout llTitle, TextView tvDosage, TextView tvNo, TextView tvSuggestion, TextView tvSuggestionLabel) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.llTitle = llTitle;
        this.tvDosage = tvDosage;
        this.tvNo = tvNo;
        this.tvSuggestion = tvSuggestion;
        this.tvSuggestionLabel = tvSuggestionLabel;
    }

    public static ItemExpertsSuggestListBinding bind(View view) {
        // id tracks the child being searched. If btn_copy and ll_title resolve but tv_dosage does
        // not, the message names tv_dosage's resource, and later children are not looked up after
        // that miss.
        int id = R.id.btn_copy;
        TextView btnCopy = (TextView) view.findViewById(R.id.btn_copy);
        if (btnCopy != null) {
            id = R.id.ll_title;
            LinearLayout llTitle = (LinearLayout) view.findViewById(R.id.ll_title);
            if (llTitle != null) {
                id = R.id.tv_dosage;
                TextView tvDosage = (TextView) view.findViewById(R.id.tv_dosage);
                if (tvDosage != null) {
                    id = R.id.tv_no;
                    TextView tvNo = (TextView) view.findViewById(R.id.tv_no);
                    if (tvNo != null) {
                        id = R.id.tv_suggestion;
                        TextView tvSuggestion = (TextView) view.findViewById(R.id.tv_suggestion);
                        if (tvSuggestion != null) {
                            id = R.id.tv_suggestion_label;
                            TextView tvSuggestionLabel = (TextView) view.findViewById(R.id.tv_suggestion_label);
                            if (tvSuggestionLabel != null) {
                                // The root is cast to CardView, so a different root type throws
                                // ClassCastException instead of the missing-view exception.
                                return new ItemExpertsSuggestListBinding((CardView) view, btnCopy, llTitle, tvDosage, tvNo, tvSuggestion, tvSuggestionLabel);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemExpertsSuggestListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemExpertsSuggestListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the card take the parent's layout
        // params. addView below attaches it only when asked, and viewGroup must then be non-null.
        View root = layoutInflater.inflate(R.layout.item_experts_suggest_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
