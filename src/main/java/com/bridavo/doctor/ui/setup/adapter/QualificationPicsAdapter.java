/*
 * Binds qualification picture slots. Each slot labels both an upload and a change text with its
 * type name and shows exactly one of them, or neither. The choice depends on whether the slot has
 * a non-blank real URL and on readOnly. The image loads through Glide with the rounded-corner
 * option of 5.0.
 */
package com.bridavo.doctor.ui.setup.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.doctorhelp.QualificationPicsBean;

import app.util.GlideOptions;

import com.bumptech.glide.Glide;

import kotlin.text.StringsKt;

public final class QualificationPicsAdapter extends BaseQuickAdapter<QualificationPicsBean, BaseViewHolder> {

    /**
     * Read only during binding. The setter just assigns, so existing rows reflect a change once
     * they are bound again.
     */
    public boolean readOnly;

    public QualificationPicsAdapter() {
        super(R.layout.adapter_qualification_pics_item);
    }

    @Override
    public void convert(BaseViewHolder holder, QualificationPicsBean item) {
        if (item != null) {
            holder.setText(R.id.tv_pic_change, item.getTypeName());
            holder.setText(R.id.tv_pic_upload, item.getTypeName());

            // Upload shows for a null or blank URL and change shows for a non-blank one. readOnly
            // hides both. setVisible leaves a hidden label's space in the layout.
            holder.setVisible(R.id.tv_pic_upload, (item.getRealUrl() == null || StringsKt.isBlank(item.getRealUrl())) && !readOnly);
            holder.setVisible(R.id.tv_pic_change, !(item.getRealUrl() == null || StringsKt.isBlank(item.getRealUrl())) && !readOnly);

            ImageView iv = holder.getView(R.id.iv_pic);
            // A blank URL is still passed to Glide. A null URL skips the load and clears the
            // ImageView, so a recycled view does not keep the previous row's picture.
            if (item.getRealUrl() != null) {
                Glide.with(iv).load(item.getRealUrl()).apply(GlideOptions.roundedOptions(5.0F)).into(iv);
            } else {
                Glide.with(iv).clear(iv);
                iv.setImageDrawable(null);
            }
        }
    }

    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
