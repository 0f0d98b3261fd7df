/*
 * Wraps the adapter_gua_hao_msg layout so callers reach its eight child views through final fields
 * instead of repeated lookups. Either inflate overload creates the view tree and passes it to
 * bind. Bind finds every child by ID and builds the instance, and it can also be called on a view
 * inflated elsewhere. The root LinearLayout is held privately and returned by getRoot, and no
 * field changes after construction.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterGuaHaoMsgBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvAddress;
    public final TextView tvAskTime;
    public final TextView tvDesc;
    public final TextView tvGhNo;
    public final TextView tvOrz;
    public final TextView tvPatientName;
    public final TextView tvTime;
    public final View vFistInvisible;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private AdapterGuaHaoMsgBinding(LinearLayout rootView, TextView tvAddress, TextView tvAskTime, TextView tvDesc, TextView tvGhNo, TextView tvOrz, TextView tvPatientName, TextView tvTime, View vFistInvisible) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvAskTime = tvAskTime;
        this.tvDesc = tvDesc;
        this.tvGhNo = tvGhNo;
        this.tvOrz = tvOrz;
        this.tvPatientName = tvPatientName;
        this.tvTime = tvTime;
        this.vFistInvisible = vFistInvisible;
    }

    public static AdapterGuaHaoMsgBinding bind(View view) {
        // missingId is set to each ID just before its lookup, so the exception below names the
        // first view that is absent. For example, if tv_desc is missing, the message names tv_desc
        // and not tv_address.
        int missingId = R.id.tv_address;
        TextView textView = (TextView) view.findViewById(R.id.tv_address);
        if (textView != null) {
            missingId = R.id.tv_ask_time;
            TextView textView2 = (TextView) view.findViewById(R.id.tv_ask_time);
            if (textView2 != null) {
                missingId = R.id.tv_desc;
                TextView textView3 = (TextView) view.findViewById(R.id.tv_desc);
                if (textView3 != null) {
                    missingId = R.id.tv_gh_no;
                    TextView textView4 = (TextView) view.findViewById(R.id.tv_gh_no);
                    if (textView4 != null) {
                        missingId = R.id.tv_orz;
                        TextView textView5 = (TextView) view.findViewById(R.id.tv_orz);
                        if (textView5 != null) {
                            missingId = R.id.tv_patient_name;
                            TextView textView6 = (TextView) view.findViewById(R.id.tv_patient_name);
                            if (textView6 != null) {
                                missingId = R.id.tv_time;
                                TextView textView7 = (TextView) view.findViewById(R.id.tv_time);
                                if (textView7 != null) {
                                    missingId = R.id.v_fist_invisible;
                                    View findViewById = view.findViewById(R.id.v_fist_invisible);
                                    if (findViewById != null) {
                                        // The root is cast only after all eight lookups succeed,
                                        // so a missing child is reported before a non-LinearLayout
                                        // root could raise ClassCastException.
                                        return new AdapterGuaHaoMsgBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7, findViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID held in
        // missingId into its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AdapterGuaHaoMsgBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes have no parent to be resolved against.
        return inflate(layoutInflater, null, false);
    }

    public static AdapterGuaHaoMsgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach set to false and adds the view separately, so the parent is used
        // only to build layout parameters. When attachToParent is true, viewGroup must be non-null
        // or addView throws.
        View inflate = layoutInflater.inflate(R.layout.adapter_gua_hao_msg, viewGroup, false);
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
