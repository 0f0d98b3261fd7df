/*
 * Shows each audit violation detail as labelled lines: detail, insured person, visit and
 * prescription identifiers, the item type decoded from a code, and the amount with a currency
 * suffix.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.AuditViolationDetailBean;

import java.util.Objects;

public final class ViolationDetailAdapter extends BaseQuickAdapter<AuditViolationDetailBean, BaseViewHolder> {
    public ViolationDetailAdapter() {
        super(R.layout.adapter_violation_detail_item);
    }

    @Override
    public void convert(BaseViewHolder holder, AuditViolationDetailBean item) {
        // A null item returns early, leaving the recycled row with its previous text.
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_jrdId, "违规明细：" + item.getJrdId());
        holder.setText(R.id.tv_patnId, "参保人标识：" + item.getPatnId());
        holder.setText(R.id.tv_mdtrtId, "就诊标识：" + item.getMdtrtId());
        holder.setText(R.id.tv_rxId, "处方(医嘱)标识：" + item.getRxId());
        String volaItemType = item.getVolaItemType();
        // "1" maps to "违规项" and "2" maps to "涉及项". Any other value, including null, leaves the
        // label empty.
        holder.setText(R.id.tv_volaItemType, "违规明细类型：" + (Objects.equals(volaItemType, "1") ? "违规项" : Objects.equals(volaItemType, "2") ? "涉及项" : ""));
        // For example, an amount of 12.5 gives "违规金额：12.5元".
        holder.setText(R.id.tv_volaAmt, "违规金额：" + item.getVolaAmt() + "元");
    }
}
