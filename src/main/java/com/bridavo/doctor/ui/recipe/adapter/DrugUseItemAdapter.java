/*
 * Shows a list of strings and marks a row selected when its text is in selectedItems.
 * updateSelection replaces that list and redraws every row.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;

import java.util.ArrayList;
import java.util.List;

public final class DrugUseItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Rows are matched by equals on their text, so duplicate strings in the data are selected
     * together.
     */
    public List<String> selectedItems = new ArrayList<>();

    public DrugUseItemAdapter(List<String> data) {
        super(R.layout.adapter_drug_use_introduce, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        helper.getView(R.id.fl_root).setSelected(selectedItems.contains(item));
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show on the next bind. Returns
     * true when the list holds "其它", so the caller can react to that choice.
     */
    public final boolean updateSelection(List<String> selectList) {
        this.selectedItems = selectList;
        notifyDataSetChanged();
        return selectList.contains("其它");
    }
}
