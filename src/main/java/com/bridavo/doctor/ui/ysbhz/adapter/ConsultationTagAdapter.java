/*
 * Shows consultation tags as DiamondTextView chips and highlights the one whose tag id equals
 * selectedTagId. The first row also gets its corner set to the bottom right. Changing the
 * selection goes through setSelectedTagId, which rebinds every row so the old highlight clears.
 */
package com.bridavo.doctor.ui.ysbhz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.consultation.ConsultationTagBean;
import com.bridavo.doctor.widget.DiamondTextView;

import java.util.Objects;

public final class ConsultationTagAdapter extends BaseQuickAdapter<ConsultationTagBean, BaseViewHolder> {

    /**
     * Starts at 0, so any tag whose id is 0 is highlighted before a selection is made.
     */
    public Integer selectedTagId = 0;

    public ConsultationTagAdapter() {
        super(R.layout.item_consultation_tag);

    }

    @Override
    public void convert(BaseViewHolder holder, ConsultationTagBean item) {
        DiamondTextView diamondTextView = holder.getView(R.id.tv_tag);
        // The corner location is set only for adapter position 0; other positions leave the view's
        // corner setting as it is.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            diamondTextView.setCornerLocation(DiamondTextView.CornerLocation.BOTTOM_RIGHT);
        }
        diamondTextView.setText(item.getTagName());
        // Objects.equals compares the Integer values, not references, and is null-safe.
        diamondTextView.setSelected(Objects.equals(selectedTagId, item.getTagId()));
    }

    /**
     * Assigning the public field directly skips notifyDataSetChanged, and bound rows would keep
     * the old highlight until rebound.
     */
    public final void setSelectedTagId(Integer id) {
        selectedTagId = id;
        notifyDataSetChanged();
    }
}
