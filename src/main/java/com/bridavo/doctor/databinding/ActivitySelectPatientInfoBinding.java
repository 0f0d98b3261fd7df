/*
 * Binds the select-patient-info layout. The fields are a patient selection row, a RecyclerView of
 * images, a title bar, a confirm text and a selected-patient text, beside the LinearLayout root.
 * Both inflate overloads end in bind. bind walks the five ids in a fixed order and returns a
 * binding only when every lookup succeeds. The first null makes it throw a NullPointerException
 * naming that id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivitySelectPatientInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llSelectPatient;
    /**
     * Image list held directly as a RecyclerView, not through an included list binding.
     */
    public final RecyclerView rvImg;
    public final TitleBarView titleBarView;
    public final TextView tvConfirm;
    /**
     * Text view under tv_select_patient; distinct from tvConfirm although both are TextViews, so
     * the constructor's argument order matters.
     */
    public final TextView tvSelectPatient;

    /**
     * Private, and both TextView parameters share a type, so a swapped order would compile; bind
     * passes tv_confirm first and tv_select_patient second.
     */
    private ActivitySelectPatientInfoBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TitleBarView titleBarView2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.llSelectPatient = linearLayout2;
        this.rvImg = recyclerView;
        this.titleBarView = titleBarView2;
        this.tvConfirm = textView;
        this.tvSelectPatient = textView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectPatientInfoBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySelectPatientInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached to get the root back; the view is added to viewGroup only when z is
        // true, and a null viewGroup then throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_select_patient_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySelectPatientInfoBinding bind(View view) {
        // i is set to each id before its lookup. For example, if ll_select_patient and rv_img
        // exist but title_bar_view does not, i ends at title_bar_view and the message names it.
        int i = R.id.ll_select_patient;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_select_patient);
        if (linearLayout != null) {
            i = R.id.rv_img;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_img);
            if (recyclerView != null) {
                i = R.id.title_bar_view;
                TitleBarView titleBarView2 = (TitleBarView) view.findViewById(R.id.title_bar_view);
                if (titleBarView2 != null) {
                    i = R.id.tv_confirm;
                    TextView textView = (TextView) view.findViewById(R.id.tv_confirm);
                    if (textView != null) {
                        i = R.id.tv_select_patient;
                        TextView textView2 = (TextView) view.findViewById(R.id.tv_select_patient);
                        if (textView2 != null) {
                            // The root cast assumes a LinearLayout top element and throws
                            // ClassCastException otherwise.
                            return new ActivitySelectPatientInfoBinding((LinearLayout) view, linearLayout, recyclerView, titleBarView2, textView, textView2);
                        }
                    }
                }
            }
        }
        // Single exit for every failed lookup; i already names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
