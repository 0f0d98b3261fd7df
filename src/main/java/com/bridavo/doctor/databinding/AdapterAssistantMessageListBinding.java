/*
 * Binds a message-list row whose ConstraintLayout root holds an unread-count badge from the chat
 * UI kit, an icon, and five text views for doctor, patient, last message, status and time. Rows
 * are built through inflate or bind. The binding stores the root and all seven children in final
 * fields, so they can be filled without further lookups.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class AdapterAssistantMessageListBinding implements ViewBinding {
    /**
     * Typed as the kit's UnreadCountTextView, so the lookup in bind casts to that class, and a
     * plain TextView under this ID would fail with ClassCastException.
     */
    public final UnreadCountTextView conversationUnread;
    public final ImageView ivIcon;
    private final ConstraintLayout rootView;
    public final TextView tvDoctorInfo;
    public final TextView tvLastMsg;
    public final TextView tvPatientInfo;
    public final TextView tvStatus;
    public final TextView tvTime;

    private AdapterAssistantMessageListBinding(ConstraintLayout constraintLayout, UnreadCountTextView conversationUnread, ImageView ivIcon, TextView tvDoctorInfo, TextView tvLastMsg, TextView tvPatientInfo, TextView tvStatus, TextView tvTime) {
        this.rootView = constraintLayout;
        this.conversationUnread = conversationUnread;
        this.ivIcon = ivIcon;
        this.tvDoctorInfo = tvDoctorInfo;
        this.tvLastMsg = tvLastMsg;
        this.tvPatientInfo = tvPatientInfo;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    /**
     * Seven lookups run in field order, each nested inside the previous null check. For example,
     * if conversation_unread and iv_icon are present but tv_doctor_info is missing, missingId was
     * set to tv_doctor_info just before its lookup and the thrown message names it. The remaining
     * four views are never searched.
     */
    public static AdapterAssistantMessageListBinding bind(View view) {
        int missingId = R.id.conversation_unread;
        UnreadCountTextView conversationUnread = (UnreadCountTextView) view.findViewById(R.id.conversation_unread);
        if (conversationUnread != null) {
            missingId = R.id.iv_icon;
            ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            if (ivIcon != null) {
                missingId = R.id.tv_doctor_info;
                TextView tvDoctorInfo = (TextView) view.findViewById(R.id.tv_doctor_info);
                if (tvDoctorInfo != null) {
                    missingId = R.id.tv_last_msg;
                    TextView tvLastMsg = (TextView) view.findViewById(R.id.tv_last_msg);
                    if (tvLastMsg != null) {
                        missingId = R.id.tv_patient_info;
                        TextView tvPatientInfo = (TextView) view.findViewById(R.id.tv_patient_info);
                        if (tvPatientInfo != null) {
                            missingId = R.id.tv_status;
                            TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
                            if (tvStatus != null) {
                                missingId = R.id.tv_time;
                                TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                                if (tvTime != null) {
                                    return new AdapterAssistantMessageListBinding((ConstraintLayout) view, conversationUnread, ivIcon, tvDoctorInfo, tvLastMsg, tvPatientInfo, tvStatus, tvTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Convenience overload with no parent, so the row is not attached anywhere and gets no layout
     * params derived from a parent.
     */
    public static AdapterAssistantMessageListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A true attachToParent needs a non-null viewGroup, since addView is called on it directly.
     */
    public static AdapterAssistantMessageListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_assistant_message_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
