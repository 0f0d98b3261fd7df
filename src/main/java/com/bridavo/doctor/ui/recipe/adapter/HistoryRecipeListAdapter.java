/*
 * Binds history prescription entries to rows with patient, diagnosis, dosage form, source, number,
 * medication and time, and registers the detail label and the whole item for clicks. displayMode
 * is fixed at construction and picks the detail label's text. Together with the item's dosage
 * form, it also decides whether that label shows.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.history.HistoryListItemBean;

import java.util.Objects;

public final class HistoryRecipeListAdapter extends BaseQuickAdapter<HistoryListItemBean, BaseViewHolder> {
    /**
     * Read in convert, where 1, 2 and any other value each choose a different label.
     */
    public final int displayMode;

    public HistoryRecipeListAdapter(int displayMode) {
        super(R.layout.adapter_history_recipe_list_item);
        this.displayMode = displayMode;
    }

    public HistoryRecipeListAdapter() {
        // The default display mode is 1.
        this(1);
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryListItemBean item) {
        // A null age is replaced by an empty string before the fixed suffix character, so the age
        // part never shows "null".
        helper.setText(R.id.tv_patient_info, item.getPatientName() + '，' + item.getPatientSex() + '，' + (item.getPatientAge() != null ? item.getPatientAge() : "") + (char) 23681);
        helper.setText(R.id.tv_disease_name, item.getClinicalDiagnosis());
        helper.setText(R.id.tv_dosageForm_name, item.getDosageFormName());
        helper.setText(R.id.tv_pres_type, item.getSource());
        helper.setText(R.id.tv_order_no, "编号：" + item.getNo());
        helper.setText(R.id.tv_content, "用药：" + item.getContent());
        helper.setText(R.id.tv_order_time, "时间：" + item.getCreatedDateTime());
        // Mode 1 gives "更多记录", mode 2 gives "查看详情", and any other mode gives "详情". The label stays
        // visible only when the dosage form is "patent" and the mode is 3, so in modes 1 and 2 it
        // is always gone.
        helper.setText(R.id.tv_check_detail, this.displayMode != 1 ? this.displayMode != 2 ? "详情" : "查看详情" : "更多记录").setGone(R.id.tv_check_detail, !Objects.equals("patent", item.getDosageForm()) || this.displayMode != 3);
        // Both ids report through the adapter's child-click listener, so the host tells them apart
        // by view id.
        helper.addOnClickListener(R.id.tv_check_detail, R.id.ll_item_view);
    }
}
