/*
 * Binds one withdrawal record per row, with an optional group-date header above it. A result of 1
 * takes the success layout: dark text, the withdrawal number and a handling-fee line. Any other
 * result, including null, takes the failure layout: red text, the failure reason in the
 * serial-number slot and no fee line. Both branches set colour, text and visibility on the same
 * views, so a recycled row never keeps the other branch's look.
 */
package com.bridavo.doctor.ui.wallet.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.wallet.WalletBalanceDetailBean;

import com.blankj.utilcode.util.ColorUtils;

import kotlin.text.StringsKt;

import java.util.Arrays;

/**
 * Describe: 提现详情
 */
public final class WithDrawDetailAdapter extends BaseQuickAdapter<WalletBalanceDetailBean.WalletBalanceItem, BaseViewHolder> {

    public WithDrawDetailAdapter() {
        super(R.layout.adapter_withdraw_detail_item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, final WalletBalanceDetailBean.WalletBalanceItem item) {
        String groupTime = item.getGroupTime();
        // isVisible is true when the group time is null or blank; passing its negation hides the
        // header then and shows it when a group time is present.
        boolean isVisible = groupTime == null || StringsKt.isBlank(groupTime);
        helper.setGone(R.id.tv_time, !isVisible);
        helper.setText(R.id.tv_time, item.getGroupTime());
        TextView tvWithdrawTime = helper.getView(R.id.tv_withdraw_time);
        TextView tvWithdrawAmount = helper.getView(R.id.tv_withdraw_amount);
        TextView tvSerialNumber = helper.getView(R.id.tv_serial_number);
        TextView tvHandlingFee = helper.getView(R.id.tv_handling_fee);

        // String.format prints a null argument as "null", so a missing time or amount still yields
        // a labelled line.
        String format = String.format("提现时间：%s", Arrays.copyOf(new Object[]{item.getCreatedAt()}, 1));
        tvWithdrawTime.setText(format);


        format = String.format("¥%s", Arrays.copyOf(new Object[]{item.getCash()}, 1));
        tvWithdrawAmount.setText(format);
        Integer result = item.getResult();
        // The item must not be null, since convert reads it without a check; a null or non-1
        // result falls to the failure branch.
        if (result != null && result == 1) {
            tvWithdrawTime.setTextColor(ColorUtils.getColor(R.color.color333333));
            tvWithdrawAmount.setTextColor(ColorUtils.getColor(R.color.color333333));
            tvSerialNumber.setTextColor(ColorUtils.getColor(R.color.color333333));

            format = String.format("流水单号：%s", Arrays.copyOf(new Object[]{item.getWithdrawNo()}, 1));
            tvSerialNumber.setText(format);

            // The fee line first gets a fixed no-fee text and is overwritten below only for a
            // parseable, non-zero commission.
            format = String.format("手 续 费 ：%s", Arrays.copyOf(new Object[]{"无"}, 1));

            tvHandlingFee.setText(format);


            if (item.getCommissionPrice() != null) {
                // An unparseable commission becomes null and then counts as 0, so "abc", "0" and
                // "0.00" keep the no-fee text, while "2.50" parses to 2.5f and prints as "2.5".
                Float value = StringsKt.toFloatOrNull(item.getCommissionPrice());
                boolean isZeroFee = (value != null ? value.floatValue() : 0.0f) == 0.0f;

                if (!isZeroFee) {
                    format = String.format("手 续 费 ：%s",
                            Arrays.copyOf(new Object[]{value}, 1));
                    tvHandlingFee.setText(format);
                }
            }


            // The fee line is re-shown because a recycled row may have been hidden by the failure
            // branch.
            tvHandlingFee.setVisibility(View.VISIBLE);
        } else {
            tvWithdrawTime.setTextColor(ColorUtils.getColor(R.color.red));
            tvWithdrawAmount.setTextColor(ColorUtils.getColor(R.color.red));
            tvSerialNumber.setTextColor(ColorUtils.getColor(R.color.red));

            format = String.format("失败原因：%s", Arrays.copyOf(new Object[]{item.getDesc()}, 1));
            tvSerialNumber.setText(format);


            // Hiding the fee line here pairs with the explicit show in the success branch.
            tvHandlingFee.setVisibility(View.GONE);
        }
    }
}
