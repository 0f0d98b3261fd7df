/*
 * Shows a list of saved herbal recipes with name, dosage form, indications, creation time, a
 * summary of their drugs and a pinned badge. The constructor flag decides which action buttons
 * appear. Button taps go to the adapter's child-click listener.
 */
package com.bridavo.doctor.ui.recipe.adapter.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.DrugZYBean;
import com.bridavo.doctor.bean.recipe.common.CommonRecipeDetailBean;

/**
 * @description 我的经方 公共经方列表 适配器
 */
public final class MyCommonRecipeListAdapter extends BaseQuickAdapter<CommonRecipeDetailBean, BaseViewHolder> {

    /**
     * Fixed at construction. It chooses between the delete/set-top buttons and the invoke button
     * for every row.
     */
    public final boolean mIsMyList;

    public MyCommonRecipeListAdapter(boolean isMyList) {
        super(R.layout.adapter_my_recipe_list);
        mIsMyList = isMyList;
    }


    @Override
    public void convert(BaseViewHolder helper, CommonRecipeDetailBean item) {

        helper.setText(R.id.tv_name, item.getProgramName());
        helper.setText(R.id.tv_dosageForm_name, item.getDosageName());
        helper.setText(R.id.tv_indication, item.getApplicableDisease());
        helper.setText(R.id.tv_attending, item.getIndicationsDisease());
        helper.setText(R.id.tv_created_at, item.getCreatedAt());

        StringBuilder drugString = new StringBuilder("");
        if (item.getDrugs() != null) {
            for (DrugZYBean drug : item.getDrugs()) {
                // Each drug adds name, space, quantity and unit, then two spaces. For example,
                // "甘草", "10", "g" gives "甘草 10g  ".
                drugString.append(
                                drug.getCommonName() + " "
                                + drug.getQuantity() + (drug.getUnit())
                                + "  ");
            }
        }
        helper.setText(R.id.tv_drugs, drugString);

        Integer top = item.isTop();
        // The badge appears and the button reads 取消置顶 only when isTop is exactly 1. A null isTop
        // counts as not pinned.
        helper.setGone(R.id.tv_is_top, top != null && top == 1);
        Integer topState = item.isTop();
        helper.setText(R.id.tv_recipe_set_top, (topState != null && topState == 1 ? "取消置顶" : "设为置顶"));

        // When mIsMyList is true, delete and set-top are hidden and invoke is shown; false
        // reverses this.
        helper.setGone(R.id.tv_recipe_delete, !mIsMyList);
        helper.setGone(R.id.tv_recipe_set_top, !mIsMyList);
        helper.setGone(R.id.tv_recipe_invoke, mIsMyList);

        helper.addOnClickListener(R.id.tv_recipe_delete);
        helper.addOnClickListener(R.id.tv_recipe_invoke);
        helper.addOnClickListener(R.id.tv_recipe_set_top);


    }
}
