/*
 * Binds hot-conversation entries into a list row showing a cover image, a title and a read count.
 * The adapter is built with a style number fixed for its lifetime. With style 0 each row is forced
 * to a fixed width, which suits a horizontal strip. With the default style 1 the row keeps the
 * width from its layout.
 */
package com.bridavo.doctor.ui.healthy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.healthy.HotConversationBean;

import app.util.GlideOptions;

import com.blankj.utilcode.util.SizeUtils;


public final class HotConversationAdapter extends BaseQuickAdapter<HotConversationBean, BaseViewHolder> {
    /**
     * Chosen at construction and never changed, so every row of one adapter gets the same width
     * treatment, even when holders are recycled.
     */
    public final int itemStyle;

    public HotConversationAdapter() {
        this(1);
    }

    public HotConversationAdapter(int i) {
        super(R.layout.adapter_hot_conversation);
        this.itemStyle = i;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HotConversationBean hotConversationBean) {
        // Example: style 0 on a device where 1dp is 3px gives a row width of 145 × 3 = 435px.
        if (itemStyle == 0) {
            baseViewHolder.itemView.getLayoutParams().width = SizeUtils.dp2px(145.0f);
        }
        ImageView iv_cover = baseViewHolder.getView(R.id.iv_cover);
        Glide.with(iv_cover).load(hotConversationBean.getPicUrl()).apply(GlideOptions.defaultOptions()).into(iv_cover);
        baseViewHolder.setText(R.id.tv_title, hotConversationBean.getHotName());
        // The read count is concatenated as is, then followed by a fixed suffix.
        baseViewHolder.setText(R.id.tv_brown_count, hotConversationBean.getReadTime() + "浏览量");
    }
}
