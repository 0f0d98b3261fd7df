/*
 * Renders one sub-order of an order detail: its dosage form with a status suffix, plus pharmacy,
 * delivery method, express fee or pickup address and a logistics link. These extras appear only
 * for sub-orders that are neither waiting for payment nor closed. Every optional part is hidden
 * first and then revealed by the branches below, so each row starts from the same state.
 */
package com.bridavo.doctor.ui.morder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean;
import com.bridavo.doctor.consts.MorderStatus;
import com.bridavo.doctor.consts.PasStatus;

import java.util.Objects;

public final class MorderDetailItemAdapter extends BaseQuickAdapter<MorderDetailBean.SubOrder, BaseViewHolder> {
    public MorderDetailItemAdapter() {
        super(R.layout.adapter_morder_detail_item);
    }

    @Override
    public void convert(BaseViewHolder helper, MorderDetailBean.SubOrder item) {
        // Keeps this holder out of the recycle pool, so a row's views are not reused for another
        // sub-order.
        helper.setIsRecyclable(false);
        // The suffix is dropped only for the wait-pay description; any other status, e.g. "X",
        // turns "Name" into "Name（X）".
        String extraDesc = Objects.equals(item.getStatusDesc(), MorderStatus.MORDER_WAIT_PAY.getDesc()) ? "" : "（" + item.getStatusDesc() + "）";
        helper.setText(R.id.tv_dosage_form_name, item.getDosageFormName() + extraDesc);

        // Here setGone shows the view when given true and removes it from layout when given false.
        // The click listener is registered even while the link is hidden.
        helper.setGone(R.id.tv_view_logistics, false);
        helper.addOnClickListener(R.id.tv_view_logistics);

        helper.setGone(R.id.group_pharmacy, false);
        helper.setGone(R.id.group_delivery_method, false);
        helper.setGone(R.id.group_express_fee, false);
        helper.setGone(R.id.group_pickup_address, false);

        helper.setGone(R.id.v_line_top, false);


        // This check compares status descriptions, while the logistics check below compares status
        // codes from PasStatus.
        boolean isWaitPayOrClosed = Objects.equals(item.getStatusDesc(), MorderStatus.MORDER_WAIT_PAY.getDesc())
                || Objects.equals(item.getStatusDesc(), MorderStatus.MORDER_CLOSED.getDesc());
        if (!isWaitPayOrClosed) {
            helper.setGone(R.id.v_line_top, true);
            String dosageForm = item.getDosageForm();
            // The treatment dosage form keeps only the divider line, with no pharmacy or delivery
            // details.
            if (!Objects.equals(dosageForm, "treatment")) {
                helper.setGone(R.id.group_pharmacy, true);
                helper.setGone(R.id.group_delivery_method, true);
                helper.setText(R.id.tv_pharmacy_name, item.getPharmacyName());
                helper.setText(R.id.tv_delivery_method, item.getPickUpMethod());
                // Only the express method shows a fee; any other value, null included, shows the
                // pickup address instead.
                if (Objects.equals(item.getPickUpMethod(), "快递")) {
                    helper.setGone(R.id.group_express_fee, true);
                    helper.setText(R.id.tv_express_fee, "¥" + item.getLogisticPrice());
                } else {
                    helper.setGone(R.id.group_pickup_address, true);
                    helper.setText(R.id.tv_pickup_address, item.getPickUpFullAddress());
                }

                String status = item.getStatus();
                boolean isHideLogistics = Objects.equals(status, PasStatus.PAS_WAIT_PAY.getCode())
                        || Objects.equals(status, PasStatus.PAS_CLOSED.getCode());
                helper.setGone(R.id.tv_view_logistics, !isHideLogistics);
            }
        }
    }
}
