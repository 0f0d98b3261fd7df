/*
 * Renders one points-ledger entry per row as labelled order number, organization, time, points and
 * note, then shows the revoke note and a revoked mark only when the entry's revoke flag is "Y".
 */
package com.bridavo.doctor.ui.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.wallet.WalletBillFlowBean;

import java.util.Objects;

/**
 * Describe: 我的积分
 */
public final class MyPointsAdapter extends BaseQuickAdapter<WalletBillFlowBean, BaseViewHolder> {

    public MyPointsAdapter() {
        super(R.layout.adapter_my_points);
    }

    @Override
    public void convert(BaseViewHolder holder, WalletBillFlowBean item) {
        if (item != null) {
            // All five texts are filled before the revoke check, so the note text is current
            // whenever the note becomes visible again on a recycled row.
            holder.setText(R.id.tv_order_no, "订单编号：" + item.getRecordFlowNo());
            holder.setText(R.id.tv_org, "下单机构：" + item.getOrganizationName());
            holder.setText(R.id.tv_time, "下单时间：" + item.getPaymentTime());
            holder.setText(R.id.tv_points, "平台积分：" + item.getTotalBillFlowAmount());
            holder.setText(R.id.tv_revoke_note, "订单说明：" + item.getRevokeNote());

            // Objects.equals is null-safe, so a null flag counts as not revoked.
            boolean revoke = Objects.equals(item.isRevoke(), "Y");

            // setGone makes the view visible when the flag is true and GONE otherwise, so both the
            // note and the mark appear only for revoked entries and are hidden for "N", null or
            // any other value.
            holder.setGone(R.id.tv_revoke_note, revoke);
            holder.setGone(R.id.iv_revoked_mark, revoke);

        }
    }
}
