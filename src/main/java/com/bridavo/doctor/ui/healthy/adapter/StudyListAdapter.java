/*
 * Renders a mixed list of information items. Each item's getItemType picks one of three layouts.
 * The type-to-layout table is filled in an instance initializer, which runs while the adapter is
 * being constructed. Title and abstract are bound for every type first, then a switch adds the
 * fields specific to each type. Types 3 and 12 share both a layout and a binding branch.
 */
package com.bridavo.doctor.ui.healthy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.information.InformationListBean;

import app.util.GlideOptions;

import java.util.List;

public final class StudyListAdapter extends BaseMultiItemQuickAdapter<InformationListBean, BaseViewHolder> {
    {
        // The keys must match the values returned by InformationListBean.getItemType. Types 3 and
        // 12 point to the same layout on purpose, so they look identical.
        addItemType(1, R.layout.layout_study_lyhf_item);
        addItemType(3, R.layout.layout_study_xxzy_item);
        addItemType(12, R.layout.layout_study_xxzy_item);
        addItemType(20, R.layout.layout_study_zbjj_item);
    }

    public StudyListAdapter(List<InformationListBean> list) {
        super(list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InformationListBean resourceListBean) {
        // A null entry in the data list leaves the recycled view showing whatever it last
        // displayed.
        if (resourceListBean == null) {
            return;
        }
        baseViewHolder.setText(R.id.tv_title, resourceListBean.getInfoName());
        baseViewHolder.setText(R.id.tv_abstract, resourceListBean.getShortContent());
        switch (resourceListBean.getItemType()) {
            case 1:
                baseViewHolder.setText(R.id.tv_date, resourceListBean.getCreateTime());
                // A null read time becomes an empty string, so the row shows only the suffix
                // rather than "null" followed by it.
                baseViewHolder.setText(R.id.tv_brown_count, (resourceListBean.getReadTime() == null ? "" : resourceListBean.getReadTime()) + "浏览");
                break;
            case 12:
            case 3:
                // Nulls on either side become empty strings, joined by two spaces. Example: level
                // null and nickname "X" gives "  X".
                baseViewHolder.setText(R.id.tv_author, (resourceListBean.getAuthorLevel() == null ? "" : resourceListBean.getAuthorLevel()) + "  " + (resourceListBean.getAuthorNickname() == null ? "" : resourceListBean.getAuthorNickname()));
                ImageView view = baseViewHolder.getView(R.id.iv_cover);
                // The cover comes from getCoverPic here, while type 20 below uses getCoverUrl.
                Glide.with(view).load(resourceListBean.getCoverPic()).apply(GlideOptions.roundedOptions(5.0f)).into(view);
                break;
            case 20:
                // Overwrites the title bound above with getTitle, so video items show their own
                // title field instead of the info name.
                baseViewHolder.setText(R.id.tv_title, resourceListBean.getTitle());
                baseViewHolder.setText(R.id.tv_date, resourceListBean.getCreateTime());
                baseViewHolder.setText(R.id.tv_video_duration, String.valueOf(resourceListBean.getVideoTime()));
                ImageView ivCover = baseViewHolder.getView(R.id.iv_cover);
                Glide.with(ivCover).load(resourceListBean.getCoverUrl()).apply(GlideOptions.roundedOptions(5.0f)).into(ivCover);
                break;
        }
    }
}
