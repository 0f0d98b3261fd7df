/*
 * Resolves and holds the thirteen child views of the item_hui_zhen_list row under its
 * ConstraintLayout root. inflate creates the row, optionally attaches it to a parent, and passes
 * the root to bind. bind looks up every child by id in a fixed order and returns a holder only if
 * all thirteen are found; otherwise it throws a NullPointerException naming the first missing one.
 * All fields are public and final, so callers read the views straight from the holder after
 * binding.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class ItemHuiZhenListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView btnEnterRoom;
    public final TextView btnReceiveAsk;
    public final TextView btnZjjj;
    /**
     * A ConstraintLayout Group is not a container. It applies visibility and elevation changes to
     * the views it references, and those references are set in the layout rather than here.
     */
    public final Group groupBtn;
    public final LinearLayout llBtnRoot;
    public final TextView tvBelongOrg;
    public final TextView tvDoctorInfo;
    public final TextView tvEndTime;
    public final TextView tvOrderAmount;
    public final TextView tvOrderNo;
    public final TextView tvPayTime;
    public final TextView tvStatus;
    /**
     * Typed as plain View, so bind performs no cast for it and accepts any view class under
     * v_bottom_line.
     */
    public final View vBottomLine;

    private ItemHuiZhenListBinding(ConstraintLayout rootView, TextView btnEnterRoom, TextView btnReceiveAsk, TextView btnZjjj, Group groupBtn, LinearLayout llBtnRoot, TextView tvBelongOrg, TextView tvDoctorInfo, TextView tvEndTime, TextView tvOrderAmount, TextView tvOrderNo, TextView tvPayTime, TextView tvStatus, View vBottomLine) {
        this.rootView = rootView;
        this.btnEnterRoom = btnEnterRoom;
        this.btnReceiveAsk = btnReceiveAsk;
        this.btnZjjj = btnZjjj;
        this.groupBtn = groupBtn;
        this.llBtnRoot = llBtnRoot;
        this.tvBelongOrg = tvBelongOrg;
        this.tvDoctorInfo = tvDoctorInfo;
        this.tvEndTime = tvEndTime;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderNo = tvOrderNo;
        this.tvPayTime = tvPayTime;
        this.tvStatus = tvStatus;
        this.vBottomLine = vBottomLine;
    }

    public static ItemHuiZhenListBinding bind(View view) {
        // id is reassigned just before each lookup, so when the chain stops it names the view
        // being searched. For example, if the first five children resolve but tv_belong_org is
        // absent, the nested ifs fall through and the exception reports tv_belong_org's resource
        // name.
        int id = R.id.btn_enter_room;
        TextView btnEnterRoom = (TextView) view.findViewById(R.id.btn_enter_room);
        if (btnEnterRoom != null) {
            id = R.id.btn_receive_ask;
            TextView btnReceiveAsk = (TextView) view.findViewById(R.id.btn_receive_ask);
            if (btnReceiveAsk != null) {
                id = R.id.btn_zjjj;
                TextView btnZjjj = (TextView) view.findViewById(R.id.btn_zjjj);
                if (btnZjjj != null) {
                    id = R.id.group_btn;
                    // Each cast assumes the layout uses the declared widget type for that id. A
                    // mismatch throws ClassCastException here rather than the missing-view
                    // exception.
                    Group groupBtn = (Group) view.findViewById(R.id.group_btn);
                    if (groupBtn != null) {
                        id = R.id.ll_btn_root;
                        LinearLayout llBtnRoot = (LinearLayout) view.findViewById(R.id.ll_btn_root);
                        if (llBtnRoot != null) {
                            id = R.id.tv_belong_org;
                            TextView tvBelongOrg = (TextView) view.findViewById(R.id.tv_belong_org);
                            if (tvBelongOrg != null) {
                                id = R.id.tv_doctor_info;
                                TextView tvDoctorInfo = (TextView) view.findViewById(R.id.tv_doctor_info);
                                if (tvDoctorInfo != null) {
                                    id = R.id.tv_end_time;
                                    TextView tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
                                    if (tvEndTime != null) {
                                        id = R.id.tv_order_amount;
                                        TextView tvOrderAmount = (TextView) view.findViewById(R.id.tv_order_amount);
                                        if (tvOrderAmount != null) {
                                            id = R.id.tv_order_no;
                                            TextView tvOrderNo = (TextView) view.findViewById(R.id.tv_order_no);
                                            if (tvOrderNo != null) {
                                                id = R.id.tv_pay_time;
                                                TextView tvPayTime = (TextView) view.findViewById(R.id.tv_pay_time);
                                                if (tvPayTime != null) {
                                                    id = R.id.tv_status;
                                                    TextView tvStatus = (TextView) view.findViewById(R.id.tv_status);
                                                    if (tvStatus != null) {
                                                        id = R.id.v_bottom_line;
                                                        // This is the last required child, and reaching the
                                                        // constructor call needs all twelve earlier lookups
                                                        // to have succeeded.
                                                        View vBottomLine = view.findViewById(R.id.v_bottom_line);
                                                        if (vBottomLine != null) {
                                                            return new ItemHuiZhenListBinding((ConstraintLayout) view, btnEnterRoom, btnReceiveAsk, btnZjjj, groupBtn, llBtnRoot, tvBelongOrg, tvDoctorInfo, tvEndTime, tvOrderAmount, tvOrderNo, tvPayTime, tvStatus, vBottomLine);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if these resources do not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemHuiZhenListBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the row gets no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static ItemHuiZhenListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot is false, so attachment is
        // left to the next step.
        View root = layoutInflater.inflate(R.layout.item_hui_zhen_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
