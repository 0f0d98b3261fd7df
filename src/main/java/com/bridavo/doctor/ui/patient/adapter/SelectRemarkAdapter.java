/*
 * Binds remark options as one list. The last row hides its divider, and items whose isSelected is
 * true show a flag icon. Row taps are forwarded to the adapter's item click listener.
 */
package com.bridavo.doctor.ui.patient.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.patient.SelectRemarkBean;

public class SelectRemarkAdapter extends BaseQuickAdapter<SelectRemarkBean, BaseViewHolder> {
    public int selectedPosition = -1;

    public SelectRemarkAdapter() {
        super(R.layout.adapter_select_remark);
    }

    private void handleItemClick(BaseViewHolder helper, View view) {
        if (getOnItemClickListener() != null) {
            // The position is read when the tap happens, not at bind time, so it reflects later
            // moves of the row.
            getOnItemClickListener().onItemClick(this, view, helper.getAdapterPosition());
        }
    }

    @Override
    public void convert(BaseViewHolder helper, SelectRemarkBean item) {
        int position = helper.getAdapterPosition();
        // Example: with four items, position 3 hides the divider and positions 0 to 2 show it.
        // Both branches set the visibility so that reused rows are reset.
        if (position == getData().size() - 1) {
            helper.getView(R.id.v_divider).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_divider).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.iv_select_flag).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        helper.itemView.setOnClickListener(view -> handleItemClick(helper, view));

    }

}
