/*
 * Holds typed references to the views of the activity_hui_zhen_detail layout: three action
 * TextViews, a Barrier and three Groups from ConstraintLayout, the child LinearLayout llBtnRoot, a
 * TitleBarView, sixteen further TextViews, and two fields typed as plain View. inflate builds the
 * tree and hands it to bind, which checks all twenty-seven ids in field order. Only when every one
 * resolves does bind call the private constructor. Otherwise it throws a NullPointerException
 * naming the id that failed, so no partly filled binding is ever returned.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityHuiZhenDetailBinding implements ViewBinding {
    /**
     * A Barrier is a ConstraintLayout helper, yet it still sits in the view tree, so bind finds it
     * by id like any other view and fails if it is absent.
     */
    public final Barrier barrierOrder;
    /**
     * Declared and cast as TextView, so the element under this id may be a TextView or any
     * subclass of it, such as Button.
     */
    public final TextView btnEnterRoom;
    public final TextView btnReceiveAsk;
    public final TextView btnZjjj;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so setting
     * visibility on this one field changes a whole set of views at once.
     */
    public final Group groupBtn;
    public final Group groupPay;
    public final Group groupRefund;
    /**
     * A child LinearLayout found by id, separate from rootView, which is the view bind was given.
     */
    public final LinearLayout llBtnRoot;
    private final LinearLayout rootView;
    /**
     * bind casts to this type, so the element under title_bar_view must be a TitleBarView or a
     * subclass.
     */
    public final TitleBarView titleBarView;
    public final TextView tvAskTime;
    public final TextView tvBelongOrg;
    public final TextView tvCopyOrder;
    public final TextView tvDoctorInfo;
    public final TextView tvFkbh;
    public final TextView tvFkfs;
    public final TextView tvHuizhenTitle;
    public final TextView tvJjmxTitle;
    public final TextView tvOrderAmount;
    public final TextView tvOrderNo;
    public final TextView tvOrderStatus;
    public final TextView tvQxyy;
    public final TextView tvTkbh;
    public final TextView tvTkje;
    public final TextView tvTksj;
    public final TextView tvZfsj;
    /**
     * Typed as plain View: bind stores the findViewById result without a cast, so any view class
     * under these two ids is accepted.
     */
    public final View vBottomLine;
    public final View vOrderLine;

    /**
     * Takes the root, then twenty-seven children in field order. With sixteen TextView parameters
     * in a row, two swapped arguments would still compile but bind the wrong views, so the order
     * must match the call in bind exactly. Only bind calls it, and only with non-null values.
     */
    private ActivityHuiZhenDetailBinding(LinearLayout linearLayout, Barrier barrier, TextView textView, TextView textView2, TextView textView3, Group group, Group group2, Group group3, LinearLayout linearLayout2, TitleBarView titleBarView, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, View view, View view2) {
        this.rootView = linearLayout;
        this.barrierOrder = barrier;
        this.btnEnterRoom = textView;
        this.btnReceiveAsk = textView2;
        this.btnZjjj = textView3;
        this.groupBtn = group;
        this.groupPay = group2;
        this.groupRefund = group3;
        this.llBtnRoot = linearLayout2;
        this.titleBarView = titleBarView;
        this.tvAskTime = textView4;
        this.tvBelongOrg = textView5;
        this.tvCopyOrder = textView6;
        this.tvDoctorInfo = textView7;
        this.tvFkbh = textView8;
        this.tvFkfs = textView9;
        this.tvHuizhenTitle = textView10;
        this.tvJjmxTitle = textView11;
        this.tvOrderAmount = textView12;
        this.tvOrderNo = textView13;
        this.tvOrderStatus = textView14;
        this.tvQxyy = textView15;
        this.tvTkbh = textView16;
        this.tvTkje = textView17;
        this.tvTksj = textView18;
        this.tvZfsj = textView19;
        this.vBottomLine = view;
        this.vOrderLine = view2;
    }

    /**
     * Returns the same root bind received, typed as LinearLayout so callers need no cast.
     */
    @Override // b.c0.a
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent: the tree is not attached, and its root gets no layout params from a parent.
     */
    public static ActivityHuiZhenDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityHuiZhenDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root even when a
        // parent is given; the parent is used only for layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_hui_zhen_detail, viewGroup, false);
        // Requires a non-null viewGroup when attachToParent is true. The view is attached before
        // bind runs, so a failed bind leaves it in the parent.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A chain of nested null checks, one per field, in the same order as the constructor's
     * parameters. Before each findViewById the local id is set to the id being looked up, so when
     * a check fails every enclosing if falls through and id still names the failing view. Example:
     * if every lookup through tv_zfsj succeeds but v_bottom_line returns null, id was last set to
     * v_bottom_line's id, and the exception names that resource.
     */
    public static ActivityHuiZhenDetailBinding bind(View view) {
        // Set before the first lookup so that a failure there is also reported under the right
        // name.
        int id = R.id.barrier_order;
        // findViewById searches this view and all its descendants; if an id is used more than
        // once, the first match found is the one bound.
        Barrier barrier = (Barrier) view.findViewById(R.id.barrier_order);
        if (barrier != null) {
            id = R.id.btn_enter_room;
            TextView textView = (TextView) view.findViewById(R.id.btn_enter_room);
            if (textView != null) {
                id = R.id.btn_receive_ask;
                TextView textView2 = (TextView) view.findViewById(R.id.btn_receive_ask);
                if (textView2 != null) {
                    id = R.id.btn_zjjj;
                    TextView textView3 = (TextView) view.findViewById(R.id.btn_zjjj);
                    if (textView3 != null) {
                        id = R.id.group_btn;
                        // A view that exists under the id but has another type throws
                        // ClassCastException at this cast, not the NullPointerException at the
                        // end.
                        Group group = (Group) view.findViewById(R.id.group_btn);
                        if (group != null) {
                            id = R.id.group_pay;
                            Group group2 = (Group) view.findViewById(R.id.group_pay);
                            if (group2 != null) {
                                id = R.id.group_refund;
                                Group group3 = (Group) view.findViewById(R.id.group_refund);
                                if (group3 != null) {
                                    id = R.id.ll_btn_root;
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_btn_root);
                                    if (linearLayout != null) {
                                        id = R.id.title_bar_view;
                                        TitleBarView titleBarView = (TitleBarView) view.findViewById(R.id.title_bar_view);
                                        if (titleBarView != null) {
                                            id = R.id.tv_ask_time;
                                            TextView textView4 = (TextView) view.findViewById(R.id.tv_ask_time);
                                            if (textView4 != null) {
                                                id = R.id.tv_belong_org;
                                                TextView textView5 = (TextView) view.findViewById(R.id.tv_belong_org);
                                                if (textView5 != null) {
                                                    id = R.id.tv_copy_order;
                                                    TextView textView6 = (TextView) view.findViewById(R.id.tv_copy_order);
                                                    if (textView6 != null) {
                                                        id = R.id.tv_doctor_info;
                                                        TextView textView7 = (TextView) view.findViewById(R.id.tv_doctor_info);
                                                        if (textView7 != null) {
                                                            id = R.id.tv_fkbh;
                                                            TextView textView8 = (TextView) view.findViewById(R.id.tv_fkbh);
                                                            if (textView8 != null) {
                                                                id = R.id.tv_fkfs;
                                                                TextView textView9 = (TextView) view.findViewById(R.id.tv_fkfs);
                                                                if (textView9 != null) {
                                                                    id = R.id.tv_huizhen_title;
                                                                    TextView textView10 = (TextView) view.findViewById(R.id.tv_huizhen_title);
                                                                    if (textView10 != null) {
                                                                        id = R.id.tv_jjmx_title;
                                                                        TextView textView11 = (TextView) view.findViewById(R.id.tv_jjmx_title);
                                                                        if (textView11 != null) {
                                                                            id = R.id.tv_order_amount;
                                                                            TextView textView12 = (TextView) view.findViewById(R.id.tv_order_amount);
                                                                            if (textView12 != null) {
                                                                                id = R.id.tv_order_no;
                                                                                TextView textView13 = (TextView) view.findViewById(R.id.tv_order_no);
                                                                                if (textView13 != null) {
                                                                                    id = R.id.tv_order_status;
                                                                                    TextView textView14 = (TextView) view.findViewById(R.id.tv_order_status);
                                                                                    if (textView14 != null) {
                                                                                        id = R.id.tv_qxyy;
                                                                                        TextView textView15 = (TextView) view.findViewById(R.id.tv_qxyy);
                                                                                        if (textView15 != null) {
                                                                                            id = R.id.tv_tkbh;
                                                                                            TextView textView16 = (TextView) view.findViewById(R.id.tv_tkbh);
                                                                                            if (textView16 != null) {
                                                                                                id = R.id.tv_tkje;
                                                                                                TextView textView17 = (TextView) view.findViewById(R.id.tv_tkje);
                                                                                                if (textView17 != null) {
                                                                                                    id = R.id.tv_tksj;
                                                                                                    TextView textView18 = (TextView) view.findViewById(R.id.tv_tksj);
                                                                                                    if (textView18 != null) {
                                                                                                        id = R.id.tv_zfsj;
                                                                                                        // The last TextView lookup; the two that follow
                                                                                                        // store their results as plain View.
                                                                                                        TextView textView19 = (TextView) view.findViewById(R.id.tv_zfsj);
                                                                                                        if (textView19 != null) {
                                                                                                            id = R.id.v_bottom_line;
                                                                                                            View findViewById = view.findViewById(R.id.v_bottom_line);
                                                                                                            // Both trailing lookups skip casting, so only
                                                                                                            // absence, never type, can fail them.
                                                                                                            if (findViewById != null) {
                                                                                                                id = R.id.v_order_line;
                                                                                                                View findViewById2 = view.findViewById(R.id.v_order_line);
                                                                                                                if (findViewById2 != null) {
                                                                                                                    // All twenty-seven children are non-null here. The
                                                                                                                    // root cast comes last, so a layout whose top
                                                                                                                    // element is not a LinearLayout throws
                                                                                                                    // ClassCastException only after every child was
                                                                                                                    // found.
                                                                                                                    return new ActivityHuiZhenDetailBinding((LinearLayout) view, barrier, textView, textView2, textView3, group, group2, group3, linearLayout, titleBarView, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, findViewById, findViewById2);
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
        // Reached only when some lookup returned null; getResourceName expands the numeric id into
        // its full package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
