/*
 * Binds organisation rows for a selection list. Each row shows the organisation name, the
 * province, city and area joined by spaces, and a photo loaded through Glide with a default
 * placeholder. The select icon is marked when the row's organisation code equals selectedCode.
 */
package com.bridavo.doctor.ui.referral.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.referral.ReferralOrgBean;

import app.util.GlideOptions;

import com.bumptech.glide.Glide;

import java.util.Objects;

public final class ReferralOrgSelectAdapter extends BaseQuickAdapter<ReferralOrgBean, BaseViewHolder> {

    /**
     * Compared with Objects.equals, so a null value here matches only a row whose code is also
     * null. The setter only assigns, so rows change once they are bound again.
     */
    public String selectedCode = "";

    public ReferralOrgSelectAdapter() {
        super(R.layout.adapter_referral_org_select_item);
    }

    @Override
    public void convert(BaseViewHolder holder, ReferralOrgBean item) {
        holder.setText(R.id.tv_org_name, item.getOrganizationName());
        // String concatenation prints a null part as the text null.
        holder.setText(R.id.tv_org_area, item.getProvince() + " " + item.getCity() + " " + item.getArea());
        ImageView iv = holder.getView(R.id.iv_pic);
        Glide.with(iv).load(item.getOrgPhoto()).apply(GlideOptions.placeholderOptions(R.drawable.ic_default)).into(iv);
        holder.getView(R.id.iv_select).setSelected(Objects.equals(selectedCode, item.getOrganizationCode()));
    }

    public final void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }
}
