/*
 * Shows each referral remark as two labelled lines: its creation time and its text.
 */
package com.bridavo.doctor.ui.referral.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.referral.ReferralInfoBean;

public final class ReferralRemarkAdapter extends BaseQuickAdapter<ReferralInfoBean.ReferralRemark, BaseViewHolder> {

    public ReferralRemarkAdapter() {
        super(R.layout.adapter_referral_remark_item);
    }

    @Override
    public void convert(BaseViewHolder holder, ReferralInfoBean.ReferralRemark item) {
        // A null item sets nothing, so the recycled row keeps whatever texts it last showed.
        if (item != null) {
            holder.setText(R.id.tv_remark_date, "备注时间：" + item.getCreateTime());
            holder.setText(R.id.tv_remark, "备注内容：" + item.getRemark());
        }
    }
}
