/*
 * Lists process methods with name, specification, unit and unit price, and highlights the row
 * whose id equals selectedProcessId. setSelectedProcessId changes that id and redraws every row,
 * while getSelectedProcessMethod looks the same id up in the current data.
 */
package com.bridavo.doctor.ui.recipe.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.recipe.ProcessMethodBean;

import java.util.Objects;

public final class ProcessMethodAdapter extends BaseQuickAdapter<ProcessMethodBean, BaseViewHolder> {
    /**
     * Starts at -1, so no row is highlighted until an id is set, unless some item's id is itself
     * -1.
     */
    public Integer selectedProcessId = -1;

    public ProcessMethodAdapter() {
        super(R.layout.popup_process_method_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ProcessMethodBean item) {
        helper.<TextView>getView(R.id.tv_process_method_name).setSelected(Objects.equals(selectedProcessId, item.getProcessId()));
        helper.setText(R.id.tv_process_method_name, item.getName());
        helper.setText(R.id.tv_process_method_specification, item.getSpecification());
        helper.setText(R.id.tv_process_method_unit, item.getUnit());
        // For example, unit price 3.5 and unit "袋" give "¥3.5/袋".
        helper.setText(R.id.tv_process_method_unitPrice, "¥" + item.getUnitPrice() + "/" + item.getUnit());
    }

    public final void setSelectedProcessId(Integer num) {
        selectedProcessId = num;
        notifyDataSetChanged();
    }

    /**
     * A linear scan that returns the first item whose id matches, or null when none does,
     * including when the data is empty.
     */
    public final ProcessMethodBean getSelectedProcessMethod() {
        for (ProcessMethodBean element : this.getData()) {
            if (Objects.equals(element.getProcessId(), this.selectedProcessId)) {
                return element;
            }
        }
        return null;
    }

}
