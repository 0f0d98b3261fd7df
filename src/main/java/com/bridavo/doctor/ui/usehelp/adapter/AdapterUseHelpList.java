/*
 * Fills each help-list row from a HelpListBean: a caption made of the sort name and title, the
 * video duration, and a cover image loaded by Glide with 5f rounded corners; a null item sets
 * nothing, so a recycled row keeps whatever it showed before.
 */
package com.bridavo.doctor.ui.usehelp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.help.HelpListBean;

import app.util.GlideOptions;

/**
 * Describe: 使用帮助列表
 */
public final class AdapterUseHelpList extends BaseQuickAdapter<HelpListBean, BaseViewHolder> {

    public AdapterUseHelpList() {
        super(R.layout.adapter_use_help_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, HelpListBean item) {
        if (item != null) {
            // The caption joins sort name and title with a hyphen, and string concatenation turns
            // a null part into the text "null".
            holder.setText(R.id.tv_title_name, item.getSortName() + "-" + item.getTitle());
            holder.setText(R.id.tv_video_duration, item.getVideoTime());

            ImageView ivCoverPic = holder.getView(R.id.iv_cover_pic);
            Glide.with(ivCoverPic).load(item.getImg()).apply(GlideOptions.roundedOptions(5f)).into(ivCoverPic);
        }
    }
}
