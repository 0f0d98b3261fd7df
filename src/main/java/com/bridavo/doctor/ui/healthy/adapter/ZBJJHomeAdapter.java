/*
 * Binds video-style information items into rows with a cover from getCoverUrl, a title from
 * getTitle and a duration text. These three views are the only ones it touches. The other fields
 * of the shared information bean go unused here.
 */
package com.bridavo.doctor.ui.healthy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.information.InformationListBean;

import app.util.GlideOptions;

public final class ZBJJHomeAdapter extends BaseQuickAdapter<InformationListBean, BaseViewHolder> {

    public ZBJJHomeAdapter() {
        super(R.layout.adapter_zbjj_home);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InformationListBean zbjjBean) {
        ImageView iv_cover = baseViewHolder.getView(R.id.iv_cover);
        Glide.with(iv_cover).load(zbjjBean.getCoverUrl()).apply(GlideOptions.defaultOptions()).into(iv_cover);
        baseViewHolder.setText(R.id.tv_title, zbjjBean.getTitle());
        // getVideoTime is passed straight to setText, so its value is shown exactly as delivered,
        // with no formatting.
        baseViewHolder.setText(R.id.tv_video_duration, zbjjBean.getVideoTime());
    }
}
