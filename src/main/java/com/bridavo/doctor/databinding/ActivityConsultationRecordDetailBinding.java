/*
 * Binds the consultation record detail layout to final fields: a LinearLayout root holding thirty
 * required views. These are twenty-four TextViews, two ConstraintLayout Groups, an ImageView, a
 * nested LinearLayout, a title bar and one plain View. Either inflate overload builds the tree and
 * passes it to bind, or a caller binds an existing tree directly. bind looks up each ID in a fixed
 * order, and any lookup that returns null ends the search and throws with that view's resource
 * name. The constructor runs only when all thirty views are present, so every field of an instance
 * is non-null.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityConsultationRecordDetailBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the view handed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five btn fields are bound as TextViews, so bind accepts any TextView subclass under
     * these IDs.
     */
    @NonNull
    public final TextView btnCancelWz;

    @NonNull
    public final TextView btnEnterRoom;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final TextView btnStartWz;

    @NonNull
    public final TextView btnZjjj;

    /**
     * A ConstraintLayout Group is itself a View found by ID. bind only checks that this Group and
     * the next one exist; it reads nothing from them.
     */
    @NonNull
    public final Group groupBtn;

    @NonNull
    public final Group groupRefund;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * A LinearLayout nested inside the tree and distinct from rootView, even though both share the
     * LinearLayout type.
     */
    @NonNull
    public final LinearLayout llBtnRoot;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvFkbh;

    @NonNull
    public final TextView tvFkfs;

    @NonNull
    public final TextView tvFksj;

    @NonNull
    public final TextView tvJjmxTitle;

    @NonNull
    public final TextView tvJzsj;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderDate;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrgDept;

    @NonNull
    public final TextView tvRefundHint;

    @NonNull
    public final TextView tvRemainingTime;

    @NonNull
    public final TextView tvTkbh;

    @NonNull
    public final TextView tvTkcgsj;

    @NonNull
    public final TextView tvTkje;

    @NonNull
    public final TextView tvTksqsj;

    @NonNull
    public final TextView tvTkyy;

    @NonNull
    public final TextView tvWcsj;

    /**
     * Declared as plain View, so bind accepts a view of any class under this ID.
     */
    @NonNull
    public final View vBottomLine;

    /**
     * Private, so instances come only from bind. The argument order matches the order of the final
     * call in bind and must be kept in step with it when a view is added or removed.
     */
    private ActivityConsultationRecordDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCancelWz, @NonNull TextView btnEnterRoom, @NonNull TextView btnPay,
            @NonNull TextView btnStartWz, @NonNull TextView btnZjjj, @NonNull Group groupBtn,
            @NonNull Group groupRefund, @NonNull ImageView ivAvatar, @NonNull LinearLayout llBtnRoot,
            @NonNull TitleBarView titleBarView, @NonNull TextView tvDoctorName, @NonNull TextView tvFkbh,
            @NonNull TextView tvFkfs, @NonNull TextView tvFksj, @NonNull TextView tvJjmxTitle,
            @NonNull TextView tvJzsj, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderDate,
            @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrgDept,
            @NonNull TextView tvRefundHint, @NonNull TextView tvRemainingTime, @NonNull TextView tvTkbh,
            @NonNull TextView tvTkcgsj, @NonNull TextView tvTkje, @NonNull TextView tvTksqsj,
            @NonNull TextView tvTkyy, @NonNull TextView tvWcsj, @NonNull View vBottomLine) {
        this.rootView = rootView;
        this.btnCancelWz = btnCancelWz;
        this.btnEnterRoom = btnEnterRoom;
        this.btnPay = btnPay;
        this.btnStartWz = btnStartWz;
        this.btnZjjj = btnZjjj;
        this.groupBtn = groupBtn;
        this.groupRefund = groupRefund;
        this.ivAvatar = ivAvatar;
        this.llBtnRoot = llBtnRoot;
        this.titleBarView = titleBarView;
        this.tvDoctorName = tvDoctorName;
        this.tvFkbh = tvFkbh;
        this.tvFkfs = tvFkfs;
        this.tvFksj = tvFksj;
        this.tvJjmxTitle = tvJjmxTitle;
        this.tvJzsj = tvJzsj;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrgDept = tvOrgDept;
        this.tvRefundHint = tvRefundHint;
        this.tvRemainingTime = tvRemainingTime;
        this.tvTkbh = tvTkbh;
        this.tvTkcgsj = tvTkcgsj;
        this.tvTkje = tvTkje;
        this.tvTksqsj = tvTksqsj;
        this.tvTkyy = tvTkyy;
        this.tvWcsj = tvWcsj;
        this.vBottomLine = vBottomLine;
    }

    /**
     * Narrows ViewBinding's View return type to the LinearLayout root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConsultationRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsultationRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root. Attachment is
        // forced off here so the returned view is the layout's root, not the parent.
        View root = inflater.inflate(R.layout.activity_consultation_record_detail, parent, false);
        // Attaching by hand needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached when bind runs, so it stays in the parent even if bind then
        // throws.
        return bind(root);
    }

    @NonNull
    public static ActivityConsultationRecordDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labeled block gives every failed lookup one shared exit. id is reassigned before
        // each lookup, so after a break it names exactly the view that was missing.
        missingId: {
            id = R.id.btn_cancel_wz;
            // findViewById searches rootView and its descendants. The generic result is cast at
            // this assignment, so a view of an unrelated class under this ID throws
            // ClassCastException rather than breaking out.
            TextView btnCancelWz = rootView.findViewById(id);
            if (btnCancelWz == null) {
                break missingId;
            }

            id = R.id.btn_enter_room;
            TextView btnEnterRoom = rootView.findViewById(id);
            if (btnEnterRoom == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            TextView btnPay = rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.btn_start_wz;
            TextView btnStartWz = rootView.findViewById(id);
            if (btnStartWz == null) {
                break missingId;
            }

            id = R.id.btn_zjjj;
            TextView btnZjjj = rootView.findViewById(id);
            if (btnZjjj == null) {
                break missingId;
            }

            id = R.id.group_btn;
            // Groups are looked up exactly like ordinary views; a null here breaks out the same
            // way.
            Group groupBtn = rootView.findViewById(id);
            if (groupBtn == null) {
                break missingId;
            }

            id = R.id.group_refund;
            Group groupRefund = rootView.findViewById(id);
            if (groupRefund == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_btn_root;
            // Found by searching from the root; if several views shared this ID, only one would be
            // returned.
            LinearLayout llBtnRoot = rootView.findViewById(id);
            if (llBtnRoot == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tv_doctor_name;
            TextView tvDoctorName = rootView.findViewById(id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tv_fkbh;
            TextView tvFkbh = rootView.findViewById(id);
            if (tvFkbh == null) {
                break missingId;
            }

            id = R.id.tv_fkfs;
            TextView tvFkfs = rootView.findViewById(id);
            if (tvFkfs == null) {
                break missingId;
            }

            id = R.id.tv_fksj;
            TextView tvFksj = rootView.findViewById(id);
            if (tvFksj == null) {
                break missingId;
            }

            id = R.id.tv_jjmx_title;
            TextView tvJjmxTitle = rootView.findViewById(id);
            if (tvJjmxTitle == null) {
                break missingId;
            }

            id = R.id.tv_jzsj;
            TextView tvJzsj = rootView.findViewById(id);
            if (tvJzsj == null) {
                break missingId;
            }

            // Example: if tv_order_amount is the only absent view, the sixteen lookups before it
            // succeed, id stays at R.id.tv_order_amount, and the remaining lookups are skipped.
            id = R.id.tv_order_amount;
            TextView tvOrderAmount = rootView.findViewById(id);
            if (tvOrderAmount == null) {
                break missingId;
            }

            id = R.id.tv_order_date;
            TextView tvOrderDate = rootView.findViewById(id);
            if (tvOrderDate == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = rootView.findViewById(id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = rootView.findViewById(id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_org_dept;
            TextView tvOrgDept = rootView.findViewById(id);
            if (tvOrgDept == null) {
                break missingId;
            }

            id = R.id.tv_refund_hint;
            TextView tvRefundHint = rootView.findViewById(id);
            if (tvRefundHint == null) {
                break missingId;
            }

            id = R.id.tv_remaining_time;
            TextView tvRemainingTime = rootView.findViewById(id);
            if (tvRemainingTime == null) {
                break missingId;
            }

            id = R.id.tv_tkbh;
            TextView tvTkbh = rootView.findViewById(id);
            if (tvTkbh == null) {
                break missingId;
            }

            id = R.id.tv_tkcgsj;
            TextView tvTkcgsj = rootView.findViewById(id);
            if (tvTkcgsj == null) {
                break missingId;
            }

            id = R.id.tv_tkje;
            TextView tvTkje = rootView.findViewById(id);
            if (tvTkje == null) {
                break missingId;
            }

            id = R.id.tv_tksqsj;
            TextView tvTksqsj = rootView.findViewById(id);
            if (tvTksqsj == null) {
                break missingId;
            }

            id = R.id.tv_tkyy;
            TextView tvTkyy = rootView.findViewById(id);
            if (tvTkyy == null) {
                break missingId;
            }

            id = R.id.tv_wcsj;
            TextView tvWcsj = rootView.findViewById(id);
            if (tvWcsj == null) {
                break missingId;
            }

            id = R.id.v_bottom_line;
            // Last lookup; v_bottom_line is reported only when all twenty-nine earlier views are
            // present.
            View vBottomLine = rootView.findViewById(id);
            if (vBottomLine == null) {
                break missingId;
            }

            // Reached only after all thirty lookups succeed. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityConsultationRecordDetailBinding((LinearLayout) rootView, btnCancelWz,
                    btnEnterRoom, btnPay, btnStartWz, btnZjjj, groupBtn, groupRefund, ivAvatar, llBtnRoot,
                    titleBarView, tvDoctorName, tvFkbh, tvFkfs, tvFksj, tvJjmxTitle, tvJzsj, tvOrderAmount,
                    tvOrderDate, tvOrderNo, tvOrderStatus, tvOrgDept, tvRefundHint, tvRemainingTime, tvTkbh,
                    tvTkcgsj, tvTkje, tvTksqsj, tvTkyy, tvWcsj, vBottomLine);
        }
        // Converts the ID left by the failed lookup into its full package:id/entry name. It throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind's NonNull contract: it never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
