/*
 * Binds prescription orders to numbered rows with parent number, patient details, diagnosis,
 * creation time and type, and registers the logistics label for child clicks.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean;

import java.util.Arrays;

public final class RecipeListAdapter extends BaseQuickAdapter<MorderListItemBean, BaseViewHolder> {
    public RecipeListAdapter() {
        super(R.layout.adapter_recipe_list);
    }

    @Override
    public void convert(BaseViewHolder helper, MorderListItemBean item) {
        // The number is the absolute adapter position plus one, so the first row reads "处方1". It
        // is recomputed on each bind, so rows are renumbered when they are rebound after a move.
        // Arrays.copyOf only copies the one-element argument array.
        String format = String.format("处方%s", Arrays.copyOf(new Object[]{Integer.valueOf(helper.getAbsoluteAdapterPosition() + 1)}, 1));
        helper.setText(R.id.tv_recipe_number, format);
        helper.setText(R.id.tv_recipe_no, item.getParentNo());
        // Fields are separated by spaces, and a null age becomes an empty string before the fixed
        // suffix character.
        helper.setText(R.id.tv_patient_info, item.getPatientName() + ' ' + item.getPatientSex() + ' ' + (item.getPatientAge() != null ? item.getPatientAge() : "") + (char) 23681);
        helper.setText(R.id.tv_diagnosis, item.getClinicalDiagnosis());
        helper.setText(R.id.tv_recipe_time, item.getCreatedDateTime());
        helper.setText(R.id.tv_recipe_type, item.getSubOrderTypeDesc());
        helper.addOnClickListener(R.id.tv_logistics_info);
    }
}
