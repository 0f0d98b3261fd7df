/*
 * Holds remark images, up to nine pictures plus an add-picture tile marked by the "paizhao"
 * picUrl. addImages, removeItem and setImages keep that tile in step and report the picture count
 * through onChangeListener. picCount and getPics skip the tile. Images with a sourceAddress load
 * directly, and others first get a signed URL from CosGetSignUtil.
 */
package com.bridavo.doctor.ui.patient.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil
import com.bridavo.doctor.bean.patient.PatientRemarkImageBean
import app.util.GlideOptions
import app.base.ui.ViewClickUtils

class PatientRemarkImageAdapter(private val showDelete: Boolean? = false) :
    BaseQuickAdapter<PatientRemarkImageBean, BaseViewHolder>(R.layout.adapter_patient_remark_image) {

    private val maxCount: Int = 9
    private var onChangeListener: ((Int) -> Unit)? = null

    fun addImages(list: List<PatientRemarkImageBean>?) {
        list?.run {
            // Past nine in total, the trailing add tile is dropped and the images are appended.
            // Otherwise they go in just before the tile; with 3 pictures plus the tile, they are
            // inserted at index 3.
            if (data.size + list.size > maxCount) {
                //原来包含加号，先移除加号，再添加
                data.removeLast()
                data.addAll(this)
                notifyDataSetChanged()
            } else {
                addData(data.size - 1, this)
            }
            onChangeListener?.invoke(picCount())
        }
    }

    override fun convert(holder: BaseViewHolder, remarkImage: PatientRemarkImageBean?) {
        remarkImage?.let {
            val iv = holder.getView<ImageView>(R.id.iv_image)
            // The bean is kept as a view tag so the async signing callback can tell whether the
            // view was rebound to another item.
            iv.setTag(R.id.iv_image, remarkImage)

            LogUtils.a("image", remarkImage.sourceAddress, remarkImage.picUrl)
            if (it.picUrl == "paizhao") {
                iv.setImageResource(R.drawable.ic_add_pic_bg)
                holder.setVisible(R.id.iv_delete, false)
            } else {
                if (!remarkImage.sourceAddress.isNullOrBlank()) {
                    iv.let {
                        Glide.with(it).load(remarkImage.sourceAddress).into(it)
                    }
                } else {
                    CosGetSignUtil.newInstance().loadImg(it.picUrl) { url ->
                        remarkImage.signatureUrl = url
                        // Skips the load when the view now shows a different bean, so a late URL
                        // does not overwrite it.
                        if (iv.getTag(R.id.iv_image) !== remarkImage) return@loadImg
                        Glide.with(iv).load(url).apply(GlideOptions.roundedOptions(5f)).into(iv)
                    }
                }
                holder.setVisible(R.id.iv_delete, (showDelete == false))
            }
        }
        ViewClickUtils.onClick(holder.getView(R.id.iv_delete)) {
            removeItem(holder.absoluteAdapterPosition)
        }
    }

    /**
     * 删除
     */
    fun removeItem(position: Int) {
        remove(position)

        // Below nine pictures, the add tile is appended again if none is present. Removing one of
        // nine pictures brings it back.
        if (picCount() < maxCount) {
            if (!data.any { it.picUrl == ("paizhao") }) {//加号
                addData(PatientRemarkImageBean(picUrl = "paizhao"))
            }
        }
        onChangeListener?.invoke(picCount())
    }

    /**
     * 图片个数
     */
    fun picCount(): Int {
        return data.count { it.picUrl != ("paizhao") }
    }

    fun getPics(): MutableList<PatientRemarkImageBean> {
        return data.filter { it.picUrl != ("paizhao") }.toMutableList()
    }

    fun setImages(dataList: MutableList<PatientRemarkImageBean>) {
        dataList?.run {
            // The add tile is appended to the passed list itself, only when it has fewer than nine
            // items and showDelete is false.
            if (dataList.size < maxCount && showDelete == false) dataList.add(PatientRemarkImageBean(picUrl = "paizhao"))
        }
        setNewData(dataList)
        onChangeListener?.invoke(picCount())
    }

    fun setOnChangeListener(onChange: (Int) -> Unit) {
        onChangeListener = onChange
    }
}
