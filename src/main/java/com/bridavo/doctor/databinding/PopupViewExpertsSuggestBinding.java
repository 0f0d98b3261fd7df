/*
 * Holds typed references to the seven required child views of the popup_view_experts_suggest
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind looks each child up by id inside that root
 * and returns an instance only after every lookup has succeeded, so the public fields of a
 * returned object are never null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * 专家意见弹框
 */
public final class PopupViewExpertsSuggestBinding implements ViewBinding {
    public final TextView btnCopy;
    public final ImageView ivClose;
    public final TextView tvDosage;
    public final TextView tvExplanation;
    public final TextView tvSuggestion;
    public final TextView tvSuggestionLabel;
    public final View vLine;

    private PopupViewExpertsSuggestBinding(LinearLayout rootView, TextView btnCopy,
                                           ImageView ivClose, TextView tvDosage,
                                           TextView tvExplanation, TextView tvSuggestion,
                                           TextView tvSuggestionLabel, View vLine) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.ivClose = ivClose;
        this.tvDosage = tvDosage;
        this.tvExplanation = tvExplanation;
        this.tvSuggestion = tvSuggestion;
        this.tvSuggestionLabel = tvSuggestionLabel;
        this.vLine = vLine;
    }

    /**
     * The root passed to bind, after the cast to LinearLayout; getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    public static PopupViewExpertsSuggestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupViewExpertsSuggestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The inflater is told not to attach, so it returns the inflated root itself rather than
        // the parent. Attaching is then done by hand, so parent must be non-null whenever
        // attachToRoot is true, or addView throws.
        View root = inflater.inflate(R.layout.popup_view_experts_suggest, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first miss. If btn_copy, iv_close and tv_dosage
     * are found but tv_explanation is not, id becomes R.id.tv_explanation and the remaining three
     * views are never searched for. A root that is not a LinearLayout can pass every lookup but
     * then fails the cast with ClassCastException.
     */
    public static PopupViewExpertsSuggestBinding bind(View rootView) {
        int id;
        // Labelled block that lets each failure branch skip past the success return to the shared
        // error code, with id already set.
        missingId:
        {
            TextView btnCopy = rootView.findViewById(R.id.btn_copy);
            if (btnCopy != null) {
                ImageView ivClose = rootView.findViewById(R.id.iv_close);
                if (ivClose != null) {
                    TextView tvDosage = rootView.findViewById(R.id.tv_dosage);
                    if (tvDosage != null) {
                        TextView tvExplanation = rootView.findViewById(R.id.tv_explanation);
                        if (tvExplanation != null) {
                            TextView tvSuggestion = rootView.findViewById(R.id.tv_suggestion);
                            if (tvSuggestion != null) {
                                TextView tvSuggestionLabel = rootView.findViewById(R.id.tv_suggestion_label);
                                if (tvSuggestionLabel != null) {
                                    View vLine = rootView.findViewById(R.id.v_line);
                                    if (vLine != null) {
                                        return new PopupViewExpertsSuggestBinding((LinearLayout) rootView,
                                                btnCopy, ivClose, tvDosage, tvExplanation, tvSuggestion,
                                                tvSuggestionLabel, vLine);
                                    }
                                    id = R.id.v_line;
                                    break missingId;
                                }
                                id = R.id.tv_suggestion_label;
                                break missingId;
                            }
                            id = R.id.tv_suggestion;
                            break missingId;
                        }
                        id = R.id.tv_explanation;
                        break missingId;
                    }
                    id = R.id.tv_dosage;
                    break missingId;
                }
                id = R.id.iv_close;
                break missingId;
            }
            id = R.id.btn_copy;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
