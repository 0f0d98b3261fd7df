/*
 * Lists inquiry sheets with a check mark on the one currently chosen as default. The mark is
 * decided by comparing each item's type with the type of the selected bean. Changing the selection
 * redraws the whole list.
 */
package com.bridavo.doctor.ui.inquiry.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean;

import java.util.Objects;

/**
 * 修改默认问诊单列表适配器
 */
public final class ChangeDefaultInquirySheetListAdapter extends BaseQuickAdapter<InquirySheetListBean, BaseViewHolder> {
    /**
     * Compared by type rather than by identity. While it is null, the only items checked are those
     * whose own type is null.
     */
    public InquirySheetListBean selectedBean = null;

    public ChangeDefaultInquirySheetListAdapter() {
        super(R.layout.adapter_change_default_inquiry_sheet_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, InquirySheetListBean item) {
        holder.setText(R.id.tv_sheet_title, item.getName());

        ImageView checkImageView = holder.getView(R.id.iv_check);
        String type = item.getType();
        // Every item whose type equals the selected type is checked, so several rows can be
        // checked when types repeat.
        checkImageView.setSelected(Objects.equals(type, selectedBean != null ? selectedBean.getType() : null));
    }

    public final InquirySheetListBean getSelectedBean() {
        return this.selectedBean;
    }

    public final void setSelectedBean(InquirySheetListBean inquirySheetListBean) {
        this.selectedBean = inquirySheetListBean;
        // A full refresh is used so that the previously checked row is also cleared.
        notifyDataSetChanged();
    }
}
