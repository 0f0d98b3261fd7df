/*
 * Binds one consultation order per row: doctor, status, institution and department, order number,
 * time, amount and avatar. It then chooses which action buttons to show from the order's sheet
 * status and suggestion flag. All status buttons are hidden first, and one branch re-shows the
 * buttons that fit the current status. Finally the whole button group is hidden when the button
 * container reports every button gone. The host receives taps on all five buttons through
 * child-click events.
 */
package com.bridavo.doctor.ui.ysbhz.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.consts.OrderTypeConst;

import app.util.GlideOptions;
import app.util.MoneyFormatter;
import app.util.NumberUtils2;
import app.util.TextViewKt;

import java.util.Objects;

public final class ConsultationListAdapter extends BaseQuickAdapter<AskOrderListBean, BaseViewHolder> {

    public ConsultationListAdapter() {
        super(R.layout.item_consultation_list);
    }

    @Override
    public void convert(BaseViewHolder holder, AskOrderListBean item) {
        // The item must not be null; every field below is read without a check.
        holder.setText(R.id.tv_doctor_name, item.getDoctorName() + " " + item.getDoctorTitle());
        holder.setText(R.id.tv_status, item.getOrderStatusText());
        holder.setText(R.id.tv_org_dept, item.getDoctorWorkInstName() + "-" + item.getDeptName());
        holder.setText(R.id.tv_order_no, "订单编号：" + item.getOrderNo());
        holder.setText(R.id.tv_order_date, "订单时间：" + item.getCreateTime());
        holder.setText(R.id.tv_order_amount, "订单金额：¥ " + MoneyFormatter.fenToYuan(item.getAmount()));

        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        Glide.with(ivAvatar).load(item.getDoctorPhoto())
                .apply(GlideOptions.placeholderOptions(R.drawable.ic_default_doctor)).into(ivAvatar);

        // Resetting all four status buttons first stops a recycled row from keeping buttons from
        // an earlier order's status.
        holder.setGone(R.id.btn_enter_room, false);
        holder.setGone(R.id.btn_cancel_wz, false);
        holder.setGone(R.id.btn_start_wz, false);
        holder.setGone(R.id.btn_pay, false);

        holder.addOnClickListener(R.id.btn_zjjj, R.id.btn_enter_room, R.id.btn_start_wz, R.id.btn_cancel_wz, R.id.btn_pay);

        Integer pasSuggest = item.isPasSuggest();
        // The btn_zjjj button shows only when isPasSuggest returns 1; null or any other value
        // hides it.
        if (pasSuggest != null && pasSuggest == 1) {
            holder.setGone(R.id.btn_zjjj, true);
        } else {
            holder.setGone(R.id.btn_zjjj, false);
        }

        // Status values other than the three matched below leave all four status buttons hidden.
        int sheetStatus = item.getSheetStatus();
        if (sheetStatus == OrderTypeConst.WAIT_PAY.getValue()) {
            holder.setGone(R.id.btn_pay, true);
        } else if (sheetStatus == OrderTypeConst.WAITING_DIAGNOSIS.getValue()) {
            holder.setGone(R.id.btn_start_wz, true);
            // Cancel is shown only for a paid order: an amount of "0" parses to 0.0 and hides
            // cancel, while "12.5" shows it.
            boolean isFree = Objects.equals(NumberUtils2.parseDoubleSafe(item.getAmount()), 0.0);
            holder.setGone(R.id.btn_cancel_wz, !isFree);
        } else if (sheetStatus == OrderTypeConst.IN_PROCESS.getValue()) {
            holder.setGone(R.id.btn_enter_room, true);
        }

        LinearLayout llBtn = holder.getView(R.id.ll_btn);
        // This check must run after every button's visibility is set above, or the group would be
        // judged on stale states.
        boolean isAllGone = TextViewKt.isAllGone(llBtn);
        holder.setGone(R.id.group_btn, !isAllGone);
    }
}
