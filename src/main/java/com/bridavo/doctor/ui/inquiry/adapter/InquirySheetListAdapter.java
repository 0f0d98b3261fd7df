/*
 * Lists inquiry sheets with their question counts and tags each sheet that is the default for the
 * male, female or child group. A sheet counts as a default when its type equals that group's type
 * in the config. Setting the config redraws the list.
 */
package com.bridavo.doctor.ui.inquiry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.inquiry.InquirySheetConfigResp;
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean;

import java.util.Objects;

/**
 * 问诊单列表适配器
 */
public final class InquirySheetListAdapter extends BaseQuickAdapter<InquirySheetListBean, BaseViewHolder> {
    /**
     * While this is null, every group's default type is compared as null, so only sheets with a
     * null type show the tags.
     */
    public InquirySheetConfigResp config = null;

    public InquirySheetListAdapter() {
        super(R.layout.adapter_inquiry_sheet_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, InquirySheetListBean item) {
        holder.setText(R.id.tv_sheet_title, item.getName());
        holder.setText(R.id.tv_topic_count, "共" + item.getNum() + "题");

        String itemType = item.getType();
        // Each of the three tags is checked on its own, so a sheet that is the default for several
        // groups shows several tags.
        holder.setGone(R.id.tv_male_default, Objects.equals(itemType, config != null && config.getMale() != null ? config.getMale().getType() : null));
        holder.setGone(R.id.tv_female_default, Objects.equals(itemType, config != null && config.getFemale() != null ? config.getFemale().getType() : null));
        holder.setGone(R.id.tv_kid_default, Objects.equals(itemType, config != null && config.getChild() != null ? config.getChild().getType() : null));
    }

    public final void setConfig(InquirySheetConfigResp config) {
        this.config = config;
        // A full refresh is needed because any row's tags may change with the new config.
        notifyDataSetChanged();
    }
}
