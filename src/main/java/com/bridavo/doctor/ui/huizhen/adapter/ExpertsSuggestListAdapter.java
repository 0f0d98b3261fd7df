/*
 * Fills each expert-suggestion row with a numbered label, the suggestion's type description and
 * its detail text. Clicks on the copy button go to the adapter's child-click listener.
 */
package com.bridavo.doctor.ui.huizhen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.consultation.SuggestListBean;

public final class ExpertsSuggestListAdapter extends BaseQuickAdapter<SuggestListBean, BaseViewHolder> {
    public ExpertsSuggestListAdapter() {
        super(R.layout.item_experts_suggest_list);
    }

    @Override
    public void convert(BaseViewHolder holder, SuggestListBean item) {
        // The adapter position is zero-based, so 1 is added; the row at position 2 shows "专家建议3".
        int position = holder.getAbsoluteAdapterPosition() + 1;
        holder.setText(R.id.tv_no, "专家建议" + position);
        holder.setText(R.id.tv_dosage, item.getTypeDesc());
        holder.setText(R.id.tv_suggestion, item.suggestDetail());

        holder.addOnClickListener(R.id.btn_copy);
    }

}
