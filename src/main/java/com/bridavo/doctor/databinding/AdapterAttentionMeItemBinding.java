/*
 * Binds a row layout whose CardView root holds a head image and three text views for the attention
 * time, patient name and phone. Every instance is built through bind, which casts the root to
 * CardView, so the layout's top element must be a CardView or binding fails.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class AdapterAttentionMeItemBinding implements ViewBinding {
    private final CardView rootView;
    public final ImageView ivHeadIcon;
    public final TextView tvAttentionTime;
    public final TextView tvPatientName;
    public final TextView tvPhone;

    private AdapterAttentionMeItemBinding(CardView cardView, ImageView ivHeadIcon, TextView tvAttentionTime, TextView tvPatientName, TextView tvPhone) {
        this.rootView = cardView;
        this.ivHeadIcon = ivHeadIcon;
        this.tvAttentionTime = tvAttentionTime;
        this.tvPatientName = tvPatientName;
        this.tvPhone = tvPhone;
    }

    /**
     * Checks each required child in turn, setting missingId to a child's ID just before its
     * lookup. For example, if tv_patient_name is missing, the first two lookups succeed, missingId
     * becomes tv_patient_name, the exception names it, and tv_phone is never searched.
     */
    public static AdapterAttentionMeItemBinding bind(View view) {
        int missingId = R.id.iv_head_icon;
        ImageView ivHeadIcon = (ImageView) view.findViewById(R.id.iv_head_icon);
        if (ivHeadIcon != null) {
            missingId = R.id.tv_attention_time;
            TextView tvAttentionTime = (TextView) view.findViewById(R.id.tv_attention_time);
            if (tvAttentionTime != null) {
                missingId = R.id.tv_patient_name;
                TextView tvPatientName = (TextView) view.findViewById(R.id.tv_patient_name);
                if (tvPatientName != null) {
                    missingId = R.id.tv_phone;
                    TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
                    if (tvPhone != null) {
                        return new AdapterAttentionMeItemBinding((CardView) view, ivHeadIcon, tvAttentionTime, tvPatientName, tvPhone);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AdapterAttentionMeItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * The inflated view is bound whether or not it was attached, so the returned binding always
     * points at the new row and not at the parent.
     */
    public static AdapterAttentionMeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_attention_me_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
