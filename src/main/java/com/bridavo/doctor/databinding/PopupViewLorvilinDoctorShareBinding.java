/*
 * Binds the share popup layout popup_view_lorvilin_doctor_share: a LinearLayout root whose
 * thirteen children are one FrameLayout, two ImageViews and ten TextViews. The two inflate
 * overloads create that root and hand it to bind. bind searches for the children one after another
 * and builds the binding in a single constructor call once all are found. Every field is final and
 * assigned only in that constructor, so a binding never changes which views it refers to.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

/**
 * Binding for popup_view_lorvilin_doctor_share with thirteen required views. An instance exists only
 * if every one was found, so no field needs a null check.
 */
public final class PopupViewLorvilinDoctorShareBinding implements ViewBinding {
    public final FrameLayout flSharePlacard;
    public final ImageView ivAvatar;
    public final ImageView ivQrCode;
    public final TextView tvAddress;
    public final TextView tvCancel;
    public final TextView tvCopyLink;
    public final TextView tvDoctorName;
    public final TextView tvEndTime;
    public final TextView tvOrgDept;
    public final TextView tvPyq;
    public final TextView tvSavePlacard;
    public final TextView tvStartTime;
    public final TextView tvWxFriend;

    /**
     * Arguments are positional and ten of them share the TextView type, so swapping two in the
     * call inside bind would still compile but bind fields to the wrong views. The parameter order
     * matches the field order.
     */
    private PopupViewLorvilinDoctorShareBinding(LinearLayout rootView,
                                              FrameLayout flSharePlacard,
                                              ImageView ivAvatar,
                                              ImageView ivQrCode,
                                              TextView tvAddress,
                                              TextView tvCancel,
                                              TextView tvCopyLink,
                                              TextView tvDoctorName,
                                              TextView tvEndTime,
                                              TextView tvOrgDept,
                                              TextView tvPyq,
                                              TextView tvSavePlacard,
                                              TextView tvStartTime,
                                              TextView tvWxFriend) {
        this.rootView = rootView;
        this.flSharePlacard = flSharePlacard;
        this.ivAvatar = ivAvatar;
        this.ivQrCode = ivQrCode;
        this.tvAddress = tvAddress;
        this.tvCancel = tvCancel;
        this.tvCopyLink = tvCopyLink;
        this.tvDoctorName = tvDoctorName;
        this.tvEndTime = tvEndTime;
        this.tvOrgDept = tvOrgDept;
        this.tvPyq = tvPyq;
        this.tvSavePlacard = tvSavePlacard;
        this.tvStartTime = tvStartTime;
        this.tvWxFriend = tvWxFriend;
    }

    public static PopupViewLorvilinDoctorShareBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout_ attributes on the XML root, so the
        // returned view only gets layout parameters once some container adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Declared after the first inflate overload but, like every other field, assigned in the
     * constructor before any instance is returned.
     */
    private final LinearLayout rootView;

    public static PopupViewLorvilinDoctorShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is not forwarded to the inflater, so inflate returns the layout's own root
        // instead of parent. The manual addView then does the attaching, and a null parent with
        // attachToRoot true throws there.
        View root = inflater.inflate(R.layout.popup_view_lorvilin_doctor_share, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the thirteen ids up in alphabetical order, the same order as the fields, going one
     * nesting level deeper per found view. For example, if the first nine are found but tv_pyq is
     * missing, id is set to R.id.tv_pyq and control breaks out of the block. tv_save_placard,
     * tv_start_time and tv_wx_friend are then never searched, so only the first missing view is
     * reported even when several are absent.
     */
    public static PopupViewLorvilinDoctorShareBinding bind(View rootView) {
        int id;
        // The label marks the block that every failure branch leaves with break; the success path
        // returns from inside it and never reaches the code after it.
        missingId:
        {
            FrameLayout flSharePlacard = rootView.findViewById(R.id.fl_share_placard);
            if (flSharePlacard != null) {
                ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
                if (ivAvatar != null) {
                    ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
                    if (ivQrCode != null) {
                        TextView tvAddress = rootView.findViewById(R.id.tv_address);
                        if (tvAddress != null) {
                            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
                            if (tvCancel != null) {
                                TextView tvCopyLink = rootView.findViewById(R.id.tv_copy_link);
                                if (tvCopyLink != null) {
                                    TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
                                    if (tvDoctorName != null) {
                                        TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
                                        if (tvEndTime != null) {
                                            TextView tvOrgDept = rootView.findViewById(R.id.tv_org_dept);
                                            if (tvOrgDept != null) {
                                                TextView tvPyq = rootView.findViewById(R.id.tv_pyq);
                                                if (tvPyq != null) {
                                                    TextView tvSavePlacard = rootView.findViewById(R.id.tv_save_placard);
                                                    if (tvSavePlacard != null) {
                                                        TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
                                                        if (tvStartTime != null) {
                                                            TextView tvWxFriend = rootView.findViewById(R.id.tv_wx_friend);
                                                            if (tvWxFriend != null) {
                                                                // Reached only when all thirteen lookups returned
                                                                // non-null; the cast requires the bound root to be a
                                                                // LinearLayout and throws ClassCastException
                                                                // otherwise.
                                                                return new PopupViewLorvilinDoctorShareBinding((LinearLayout) rootView,
                                                                        flSharePlacard, ivAvatar, ivQrCode, tvAddress, tvCancel, tvCopyLink,
                                                                        tvDoctorName, tvEndTime, tvOrgDept, tvPyq, tvSavePlacard, tvStartTime,
                                                                        tvWxFriend);
                                                            }
                                                            id = R.id.tv_wx_friend;
                                                            break missingId;
                                                        }
                                                        id = R.id.tv_start_time;
                                                        break missingId;
                                                    }
                                                    id = R.id.tv_save_placard;
                                                    break missingId;
                                                }
                                                id = R.id.tv_pyq;
                                                break missingId;
                                            }
                                            id = R.id.tv_org_dept;
                                            break missingId;
                                        }
                                        id = R.id.tv_end_time;
                                        break missingId;
                                    }
                                    id = R.id.tv_doctor_name;
                                    break missingId;
                                }
                                id = R.id.tv_copy_link;
                                break missingId;
                            }
                            id = R.id.tv_cancel;
                            break missingId;
                        }
                        id = R.id.tv_address;
                        break missingId;
                    }
                    id = R.id.iv_qr_code;
                    break missingId;
                }
                id = R.id.iv_avatar;
                break missingId;
            }
            // The outermost failure needs no break because the block ends right here.
            id = R.id.fl_share_placard;
        }
        // Runs only after leaving the block, with id holding the first missing view;
        // getResourceName yields its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root bind received, typed as LinearLayout rather than View.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
