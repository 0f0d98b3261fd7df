/*
 * Shows one disease entry per row as its name and code joined by the fixed text "#m".
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.medicare.MhsBasicInfoBean;

public final class MenGuiDiseaseAdapter extends BaseQuickAdapter<MhsBasicInfoBean.Mzdbjbs, BaseViewHolder> {
    public MenGuiDiseaseAdapter() {
        super(R.layout.adapter_men_gui_disease);
    }

    @Override
    public void convert(BaseViewHolder holder, MhsBasicInfoBean.Mzdbjbs item) {
        // A null entry returns early, leaving whatever text the recycled row last held.
        if (item == null) {
            return;
        }
        // For example, name "A" and code "B1" give "A#mB1".
        holder.setText(R.id.tv_disease_name, item.getName() + "#m" + item.getCode());
    }
}
