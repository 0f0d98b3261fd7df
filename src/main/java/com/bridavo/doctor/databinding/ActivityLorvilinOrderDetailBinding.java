/*
 * Binds the views of the activity_lorvilin_order_detail layout to typed fields. Either inflate
 * overload parses the layout, adds the result to a parent only when asked, and passes the root to
 * bind. bind looks up each of the 49 child IDs in a fixed order, stops at the first one that is
 * absent, and builds the instance only when all are present. The root is kept privately and
 * reached through getRoot. No instance is cached: each call to bind or inflate makes a new one.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds a direct reference to every view in activity_lorvilin_order_detail, so callers reach them
 * without repeated lookups. The constructor is private, so instances come only from bind or the
 * inflate overloads. Every field is assigned once and is never null in a built instance.
 */
public final class ActivityLorvilinOrderDetailBinding implements ViewBinding {
    /**
     * The view that bind received, held as a LinearLayout because bind casts it to that type. It
     * is private, so it is read only through getRoot, which meets the ViewBinding contract. When
     * the binding came from inflate, this is the inflated layout's root and, if attachToParent was
     * true, it is already a child of the given parent.
     */
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
     * references, so other views can be constrained past all of them at once. This class does not
     * set which views it references or on which side; it only exposes the reference so code can
     * read or change it at run time.
     */
    public final Barrier barrierOrder;

    /**
     * Typed as TextView, so the layout may declare any TextView subclass, such as a Button, under
     * btn_cancel_order and the cast in bind still succeeds. A view of an unrelated class under
     * that ID throws ClassCastException in bind.
     */
    public final TextView btnCancelOrder;

    public final TextView btnPay;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so one call here shows or hides a whole set of views together. During layout the Group's
     * visibility is applied over the visibilities set directly on its members, so making a member
     * visible while its group is gone does not show it.
     */
    public final Group groupBtn;

    /**
     * This Group and the next two behave the same as groupBtn for the views each references.
     * Toggling the group rather than its members keeps those members in step.
     */
    public final Group groupPayInfo;

    public final Group groupReceiveTime;

    public final Group groupRefund;

    /**
     * Like every field, this one receives no content from this class. Filling, styling and
     * attaching listeners to the views is left to the code that holds the binding.
     */
    public final ImageView ivAvatar;

    /**
     * findViewById also matches the view it is called on, so if the root itself carried
     * ll_btn_root or ll_content, that field would refer to the same object as rootView. Otherwise
     * these are LinearLayouts nested somewhere beneath the root.
     */
    public final LinearLayout llBtnRoot;

    public final LinearLayout llContent;

    /**
     * Typed as TitleBarView from com.bridavo.doctor.common. bind casts the found view to that
     * class, so the layout must declare that class or a subclass under title_bar_view.
     */
    public final TitleBarView titleBarView;

    /**
     * The tv* fields from here on are all TextViews. This class attaches no behaviour to any of
     * them and does not relate one field to another; their roles come from the layout and from the
     * code that fills them.
     */
    public final TextView tvAddress;

    public final TextView tvAddressLabel;

    public final TextView tvAmount;

    public final TextView tvAmountLabel;

    public final TextView tvCancelReason;

    public final TextView tvCancelReasonLabel;

    public final TextView tvCopyOrder;

    public final TextView tvDoctorName;

    public final TextView tvDoctorTitle;

    public final TextView tvOrderInfoLabel;

    public final TextView tvOrderNum;

    public final TextView tvOrderNumLabel;

    public final TextView tvOrg;

    public final TextView tvOrgLabel;

    public final TextView tvPatientInfo;

    public final TextView tvPatientInfoTitle;

    public final TextView tvPayNum;

    public final TextView tvPayNumLabel;

    public final TextView tvPayTime;

    public final TextView tvPayTimeLabel;

    public final TextView tvPayType;

    public final TextView tvPayTypeLabel;

    /**
     * bind looks this up after tv_pay_type_label and before tv_receive_time, matching its place in
     * the field list rather than the alphabetical order of the IDs. When several views are
     * missing, that order decides which ID the failure reports.
     */
    public final TextView tvLorvilinNo;

    public final TextView tvLorvilinNoTitle;

    public final TextView tvReceiveTime;

    public final TextView tvReceiveTimeLabel;

    public final TextView tvRefundAmount;

    public final TextView tvRefundAmountLabel;

    public final TextView tvRefundApplyTime;

    public final TextView tvRefundApplyTimeTitle;

    public final TextView tvRefundNum;

    public final TextView tvRefundNumLabel;

    public final TextView tvRefundReason;

    public final TextView tvTopStatus;

    public final TextView tvVisitingTime;

    public final TextView tvVisitingTimeLabel;

    /**
     * Typed as plain View, so bind does no cast for it and accepts any view class under
     * v_order_info_bottom_line. Only the absence of the ID fails.
     */
    public final View vOrderInfoBottomLine;

    /**
     * bind looks this view up last, so a layout missing only v_top_line runs every other lookup
     * before it fails.
     */
    public final View vTopLine;

    /**
     * Private, so the only path to an instance is bind, which passes each reference after checking
     * that it is non-null; the constructor itself checks nothing. Adding a view means adding a
     * field, a parameter here in the same position as the matching argument in bind's final call,
     * and a lookup in bind. The 50 parameters are matched by position and many share a type, so
     * swapping two TextView arguments would still compile and bind the wrong views.
     */
    private ActivityLorvilinOrderDetailBinding(LinearLayout rootView, Barrier barrierOrder, TextView btnCancelOrder, TextView btnPay, Group groupBtn, Group groupPayInfo, Group groupReceiveTime, Group groupRefund, ImageView ivAvatar, LinearLayout llBtnRoot, LinearLayout llContent, TitleBarView titleBarView, TextView tvAddress, TextView tvAddressLabel, TextView tvAmount, TextView tvAmountLabel, TextView tvCancelReason, TextView tvCancelReasonLabel, TextView tvCopyOrder, TextView tvDoctorName, TextView tvDoctorTitle, TextView tvOrderInfoLabel, TextView tvOrderNum, TextView tvOrderNumLabel, TextView tvOrg, TextView tvOrgLabel, TextView tvPatientInfo, TextView tvPatientInfoTitle, TextView tvPayNum, TextView tvPayNumLabel, TextView tvPayTime, TextView tvPayTimeLabel, TextView tvPayType, TextView tvPayTypeLabel, TextView tvLorvilinNo, TextView tvLorvilinNoTitle, TextView tvReceiveTime, TextView tvReceiveTimeLabel, TextView tvRefundAmount, TextView tvRefundAmountLabel, TextView tvRefundApplyTime, TextView tvRefundApplyTimeTitle, TextView tvRefundNum, TextView tvRefundNumLabel, TextView tvRefundReason, TextView tvTopStatus, TextView tvVisitingTime, TextView tvVisitingTimeLabel, View vOrderInfoBottomLine, View vTopLine) {
        this.rootView = rootView;
        this.barrierOrder = barrierOrder;
        this.btnCancelOrder = btnCancelOrder;
        this.btnPay = btnPay;
        this.groupBtn = groupBtn;
        this.groupPayInfo = groupPayInfo;
        this.groupReceiveTime = groupReceiveTime;
        this.groupRefund = groupRefund;
        this.ivAvatar = ivAvatar;
        this.llBtnRoot = llBtnRoot;
        this.llContent = llContent;
        this.titleBarView = titleBarView;
        this.tvAddress = tvAddress;
        this.tvAddressLabel = tvAddressLabel;
        this.tvAmount = tvAmount;
        this.tvAmountLabel = tvAmountLabel;
        this.tvCancelReason = tvCancelReason;
        this.tvCancelReasonLabel = tvCancelReasonLabel;
        this.tvCopyOrder = tvCopyOrder;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvOrderInfoLabel = tvOrderInfoLabel;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderNumLabel = tvOrderNumLabel;
        this.tvOrg = tvOrg;
        this.tvOrgLabel = tvOrgLabel;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientInfoTitle = tvPatientInfoTitle;
        this.tvPayNum = tvPayNum;
        this.tvPayNumLabel = tvPayNumLabel;
        this.tvPayTime = tvPayTime;
        this.tvPayTimeLabel = tvPayTimeLabel;
        this.tvPayType = tvPayType;
        this.tvPayTypeLabel = tvPayTypeLabel;
        this.tvLorvilinNo = tvLorvilinNo;
        this.tvLorvilinNoTitle = tvLorvilinNoTitle;
        this.tvReceiveTime = tvReceiveTime;
        this.tvReceiveTimeLabel = tvReceiveTimeLabel;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundAmountLabel = tvRefundAmountLabel;
        this.tvRefundApplyTime = tvRefundApplyTime;
        this.tvRefundApplyTimeTitle = tvRefundApplyTimeTitle;
        this.tvRefundNum = tvRefundNum;
        this.tvRefundNumLabel = tvRefundNumLabel;
        this.tvRefundReason = tvRefundReason;
        this.tvTopStatus = tvTopStatus;
        this.tvVisitingTime = tvVisitingTime;
        this.tvVisitingTimeLabel = tvVisitingTimeLabel;
        this.vOrderInfoBottomLine = vOrderInfoBottomLine;
        this.vTopLine = vTopLine;
    }

    /**
     * Looks up every required child of view in a fixed sequence with findViewById, which searches
     * view and all its descendants, and returns a binding only when all 49 are found. Each level
     * of nesting guards the next lookup, so the first missing ID ends the search and control falls
     * out of every block to the throw at the end. view must be the layout's root LinearLayout;
     * passing a child view finds only the views beneath that child.
     */
    public static ActivityLorvilinOrderDetailBinding bind(View view) {
        // id always holds the ID being looked up at that moment, which is why it is set before
        // each findViewById. When a lookup returns null and the nested ifs are left, id names
        // exactly the view that was missing. For example, if barrier_order is found but
        // btn_cancel_order is not, id is R.id.btn_cancel_order when the throw is reached.
        int id = R.id.barrier_order;
        // The cast is applied to findViewById's result before the null check. A null result casts
        // without error, while a found view of the wrong class throws ClassCastException here
        // rather than the missing-view exception.
        Barrier barrierOrder = (Barrier) view.findViewById(R.id.barrier_order);
        if (barrierOrder != null) {
            id = R.id.btn_cancel_order;
            TextView btnCancelOrder = (TextView) view.findViewById(R.id.btn_cancel_order);
            if (btnCancelOrder != null) {
                id = R.id.btn_pay;
                TextView btnPay = (TextView) view.findViewById(R.id.btn_pay);
                if (btnPay != null) {
                    id = R.id.group_btn;
                    // If the layout holds more than one view with group_btn, findViewById returns
                    // the first match in its depth-first traversal and only that one is bound. The
                    // same holds for every ID looked up here.
                    Group groupBtn = (Group) view.findViewById(R.id.group_btn);
                    if (groupBtn != null) {
                        id = R.id.group_pay_info;
                        Group groupPayInfo = (Group) view.findViewById(R.id.group_pay_info);
                        if (groupPayInfo != null) {
                            id = R.id.group_receive_time;
                            Group groupReceiveTime = (Group) view.findViewById(R.id.group_receive_time);
                            if (groupReceiveTime != null) {
                                id = R.id.group_refund;
                                Group groupRefund = (Group) view.findViewById(R.id.group_refund);
                                if (groupRefund != null) {
                                    id = R.id.iv_avatar;
                                    ImageView ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
                                    if (ivAvatar != null) {
                                        id = R.id.ll_btn_root;
                                        // A view that sits inside an included or nested layout is
                                        // still found, because findViewById searches the whole
                                        // subtree and not only the direct children of the root.
                                        LinearLayout llBtnRoot = (LinearLayout) view.findViewById(R.id.ll_btn_root);
                                        if (llBtnRoot != null) {
                                            id = R.id.ll_content;
                                            LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_content);
                                            if (llContent != null) {
                                                id = R.id.title_bar_view;
                                                TitleBarView titleBarView = (TitleBarView) view.findViewById(R.id.title_bar_view);
                                                if (titleBarView != null) {
                                                    id = R.id.tv_address;
                                                    TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
                                                    if (tvAddress != null) {
                                                        id = R.id.tv_address_label;
                                                        TextView tvAddressLabel = (TextView) view.findViewById(R.id.tv_address_label);
                                                        if (tvAddressLabel != null) {
                                                            id = R.id.tv_amount;
                                                            TextView tvAmount = (TextView) view.findViewById(R.id.tv_amount);
                                                            if (tvAmount != null) {
                                                                id = R.id.tv_amount_label;
                                                                TextView tvAmountLabel = (TextView) view.findViewById(R.id.tv_amount_label);
                                                                if (tvAmountLabel != null) {
                                                                    id = R.id.tv_cancel_reason;
                                                                    TextView tvCancelReason = (TextView) view.findViewById(R.id.tv_cancel_reason);
                                                                    if (tvCancelReason != null) {
                                                                        id = R.id.tv_cancel_reason_label;
                                                                        TextView tvCancelReasonLabel = (TextView) view.findViewById(R.id.tv_cancel_reason_label);
                                                                        if (tvCancelReasonLabel != null) {
                                                                            id = R.id.tv_copy_order;
                                                                            TextView tvCopyOrder = (TextView) view.findViewById(R.id.tv_copy_order);
                                                                            if (tvCopyOrder != null) {
                                                                                id = R.id.tv_doctor_name;
                                                                                TextView tvDoctorName = (TextView) view.findViewById(R.id.tv_doctor_name);
                                                                                if (tvDoctorName != null) {
                                                                                    id = R.id.tv_doctor_title;
                                                                                    TextView tvDoctorTitle = (TextView) view.findViewById(R.id.tv_doctor_title);
                                                                                    if (tvDoctorTitle != null) {
                                                                                        id = R.id.tv_order_info_label;
                                                                                        TextView tvOrderInfoLabel = (TextView) view.findViewById(R.id.tv_order_info_label);
                                                                                        if (tvOrderInfoLabel != null) {
                                                                                            id = R.id.tv_order_num;
                                                                                            TextView tvOrderNum = (TextView) view.findViewById(R.id.tv_order_num);
                                                                                            if (tvOrderNum != null) {
                                                                                                id = R.id.tv_order_num_label;
                                                                                                TextView tvOrderNumLabel = (TextView) view.findViewById(R.id.tv_order_num_label);
                                                                                                if (tvOrderNumLabel != null) {
                                                                                                    id = R.id.tv_org;
                                                                                                    // This shows the stop-at-first rule. If both tv_org
                                                                                                    // and v_top_line were absent, the chain stops here
                                                                                                    // with id set to R.id.tv_org, the later lookups
                                                                                                    // never run, and the exception names tv_org only.
                                                                                                    // After tv_org is added, the next run would report
                                                                                                    // v_top_line.
                                                                                                    TextView tvOrg = (TextView) view.findViewById(R.id.tv_org);
                                                                                                    if (tvOrg != null) {
                                                                                                        id = R.id.tv_org_label;
                                                                                                        TextView tvOrgLabel = (TextView) view.findViewById(R.id.tv_org_label);
                                                                                                        if (tvOrgLabel != null) {
                                                                                                            id = R.id.tv_patient_info;
                                                                                                            TextView tvPatientInfo = (TextView) view.findViewById(R.id.tv_patient_info);
                                                                                                            if (tvPatientInfo != null) {
                                                                                                                id = R.id.tv_patient_info_title;
                                                                                                                TextView tvPatientInfoTitle = (TextView) view.findViewById(R.id.tv_patient_info_title);
                                                                                                                if (tvPatientInfoTitle != null) {
                                                                                                                    id = R.id.tv_pay_num;
                                                                                                                    TextView tvPayNum = (TextView) view.findViewById(R.id.tv_pay_num);
                                                                                                                    if (tvPayNum != null) {
                                                                                                                        id = R.id.tv_pay_num_label;
                                                                                                                        TextView tvPayNumLabel = (TextView) view.findViewById(R.id.tv_pay_num_label);
                                                                                                                        if (tvPayNumLabel != null) {
                                                                                                                            id = R.id.tv_pay_time;
                                                                                                                            TextView tvPayTime = (TextView) view.findViewById(R.id.tv_pay_time);
                                                                                                                            if (tvPayTime != null) {
                                                                                                                                id = R.id.tv_pay_time_label;
                                                                                                                                TextView tvPayTimeLabel = (TextView) view.findViewById(R.id.tv_pay_time_label);
                                                                                                                                if (tvPayTimeLabel != null) {
                                                                                                                                    id = R.id.tv_pay_type;
                                                                                                                                    TextView tvPayType = (TextView) view.findViewById(R.id.tv_pay_type);
                                                                                                                                    if (tvPayType != null) {
                                                                                                                                        id = R.id.tv_pay_type_label;
                                                                                                                                        TextView tvPayTypeLabel = (TextView) view.findViewById(R.id.tv_pay_type_label);
                                                                                                                                        if (tvPayTypeLabel != null) {
                                                                                                                                            id = R.id.tv_lorvilin_no;
                                                                                                                                            TextView tvLorvilinNo = (TextView) view.findViewById(R.id.tv_lorvilin_no);
                                                                                                                                            if (tvLorvilinNo != null) {
                                                                                                                                                id = R.id.tv_lorvilin_no_title;
                                                                                                                                                TextView tvLorvilinNoTitle = (TextView) view.findViewById(R.id.tv_lorvilin_no_title);
                                                                                                                                                if (tvLorvilinNoTitle != null) {
                                                                                                                                                    id = R.id.tv_receive_time;
                                                                                                                                                    TextView tvReceiveTime = (TextView) view.findViewById(R.id.tv_receive_time);
                                                                                                                                                    if (tvReceiveTime != null) {
                                                                                                                                                        id = R.id.tv_receive_time_label;
                                                                                                                                                        TextView tvReceiveTimeLabel = (TextView) view.findViewById(R.id.tv_receive_time_label);
                                                                                                                                                        if (tvReceiveTimeLabel != null) {
                                                                                                                                                            id = R.id.tv_refund_amount;
                                                                                                                                                            TextView tvRefundAmount = (TextView) view.findViewById(R.id.tv_refund_amount);
                                                                                                                                                            if (tvRefundAmount != null) {
                                                                                                                                                                id = R.id.tv_refund_amount_label;
                                                                                                                                                                TextView tvRefundAmountLabel = (TextView) view.findViewById(R.id.tv_refund_amount_label);
                                                                                                                                                                if (tvRefundAmountLabel != null) {
                                                                                                                                                                    id = R.id.tv_refund_apply_time;
                                                                                                                                                                    TextView tvRefundApplyTime = (TextView) view.findViewById(R.id.tv_refund_apply_time);
                                                                                                                                                                    if (tvRefundApplyTime != null) {
                                                                                                                                                                        id = R.id.tv_refund_apply_time_title;
                                                                                                                                                                        TextView tvRefundApplyTimeTitle = (TextView) view.findViewById(R.id.tv_refund_apply_time_title);
                                                                                                                                                                        if (tvRefundApplyTimeTitle != null) {
                                                                                                                                                                            id = R.id.tv_refund_num;
                                                                                                                                                                            TextView tvRefundNum = (TextView) view.findViewById(R.id.tv_refund_num);
                                                                                                                                                                            if (tvRefundNum != null) {
                                                                                                                                                                                id = R.id.tv_refund_num_label;
                                                                                                                                                                                TextView tvRefundNumLabel = (TextView) view.findViewById(R.id.tv_refund_num_label);
                                                                                                                                                                                if (tvRefundNumLabel != null) {
                                                                                                                                                                                    id = R.id.tv_refund_reason;
                                                                                                                                                                                    TextView tvRefundReason = (TextView) view.findViewById(R.id.tv_refund_reason);
                                                                                                                                                                                    if (tvRefundReason != null) {
                                                                                                                                                                                        id = R.id.tv_top_status;
                                                                                                                                                                                        TextView tvTopStatus = (TextView) view.findViewById(R.id.tv_top_status);
                                                                                                                                                                                        if (tvTopStatus != null) {
                                                                                                                                                                                            id = R.id.tv_visiting_time;
                                                                                                                                                                                            TextView tvVisitingTime = (TextView) view.findViewById(R.id.tv_visiting_time);
                                                                                                                                                                                            if (tvVisitingTime != null) {
                                                                                                                                                                                                id = R.id.tv_visiting_time_label;
                                                                                                                                                                                                TextView tvVisitingTimeLabel = (TextView) view.findViewById(R.id.tv_visiting_time_label);
                                                                                                                                                                                                if (tvVisitingTimeLabel != null) {
                                                                                                                                                                                                    id = R.id.v_order_info_bottom_line;
                                                                                                                                                                                                    // The two View-typed fields need no cast, so these
                                                                                                                                                                                                    // last two lookups fail only when their ID is
                                                                                                                                                                                                    // absent.
                                                                                                                                                                                                    View vOrderInfoBottomLine = view.findViewById(R.id.v_order_info_bottom_line);
                                                                                                                                                                                                    if (vOrderInfoBottomLine != null) {
                                                                                                                                                                                                        id = R.id.v_top_line;
                                                                                                                                                                                                        View vTopLine = view.findViewById(R.id.v_top_line);
                                                                                                                                                                                                        if (vTopLine != null) {
                                                                                                                                                                                                            // Reached only when all 49 lookups returned
                                                                                                                                                                                                            // non-null. The cast of view to LinearLayout happens
                                                                                                                                                                                                            // last, so a root of another class passes every
                                                                                                                                                                                                            // lookup and then throws ClassCastException here,
                                                                                                                                                                                                            // not the missing-view exception. The argument order
                                                                                                                                                                                                            // must match the constructor's parameter order
                                                                                                                                                                                                            // exactly.
                                                                                                                                                                                                            return new ActivityLorvilinOrderDetailBinding((LinearLayout) view, barrierOrder, btnCancelOrder, btnPay, groupBtn, groupPayInfo, groupReceiveTime, groupRefund, ivAvatar, llBtnRoot, llContent, titleBarView, tvAddress, tvAddressLabel, tvAmount, tvAmountLabel, tvCancelReason, tvCancelReasonLabel, tvCopyOrder, tvDoctorName, tvDoctorTitle, tvOrderInfoLabel, tvOrderNum, tvOrderNumLabel, tvOrg, tvOrgLabel, tvPatientInfo, tvPatientInfoTitle, tvPayNum, tvPayNumLabel, tvPayTime, tvPayTimeLabel, tvPayType, tvPayTypeLabel, tvLorvilinNo, tvLorvilinNoTitle, tvReceiveTime, tvReceiveTimeLabel, tvRefundAmount, tvRefundAmountLabel, tvRefundApplyTime, tvRefundApplyTimeTitle, tvRefundNum, tvRefundNumLabel, tvRefundReason, tvTopStatus, tvVisitingTime, tvVisitingTimeLabel, vOrderInfoBottomLine, vTopLine);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name, of the form package:id/entry, so the message names the missing
        // view rather than an integer. For a missing tv_pay_time, the entry part is tv_pay_time.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException. bind offers no way to get a
        // binding with any field left null, so a layout that lacks one of these IDs cannot be
        // bound here at all.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the inflater builds no LayoutParams for the root from its XML
     * layout_ attributes. The caller sets the layout params or adds the root to a container
     * itself, for example by passing getRoot to an Activity's setContentView.
     */
    public static ActivityLorvilinOrderDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same LinearLayout that bind received. Its type is narrower than the View that
     * ViewBinding declares, so callers can use LinearLayout methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates without attaching and then attaches by hand when asked, so the view passed
     * to bind is the layout's own root. LayoutInflater.inflate with attachToRoot true would
     * instead return the parent, and bind would then cast the parent to LinearLayout.
     */
    public static ActivityLorvilinOrderDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false still lets the inflater build LayoutParams for
        // the root from the parent's type. The root therefore keeps its XML layout_ attributes
        // even when it is never attached here.
        View inflate = layoutInflater.inflate(R.layout.activity_lorvilin_order_detail, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it.
        // When it is false, the parent may be null and serves only to supply layout params.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView. A missing view therefore throws only after the root has
        // already been added to viewGroup, and the root stays attached.
        return bind(inflate);
    }
}
