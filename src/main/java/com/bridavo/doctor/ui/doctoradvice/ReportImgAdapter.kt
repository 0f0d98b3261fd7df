package com.bridavo.doctor.ui.doctoradvice

import android.widget.ImageView
import app.util.GlideOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/**
 * Report and inquiry pictures (their addresses); a tap on a picture goes to the child click listener (R.id.iv_img).
 */
class ReportImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_report_img) {

    override fun convert(holder: BaseViewHolder, item: String?) {
        Glide.with(mContext).load(item).apply(GlideOptions.defaultOptions()).into(holder.getView<ImageView>(R.id.iv_img))
        holder.addOnClickListener(R.id.iv_img)
    }
}
