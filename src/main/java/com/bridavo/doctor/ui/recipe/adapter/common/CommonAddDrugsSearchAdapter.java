/*
 * Lists herbal drug search results, showing only each drug's common name in a single text view.
 */
package com.bridavo.doctor.ui.recipe.adapter.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugZYBean;

/**
 * @description 添加中药配方搜索药品 适配器
 */
public final class CommonAddDrugsSearchAdapter extends BaseQuickAdapter<DrugZYBean, BaseViewHolder> {


    public CommonAddDrugsSearchAdapter() {
        super(R.layout.adapter_add_drugs_search);
    }


    @Override
    public void convert(BaseViewHolder helper, DrugZYBean item) {
        helper.setText(R.id.tv_name, item.getCommonName());
    }
}
