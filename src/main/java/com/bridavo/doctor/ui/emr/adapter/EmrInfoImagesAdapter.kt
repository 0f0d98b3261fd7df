/*
 * Shows a grid of attachment thumbnails with an optional trailing add entry, which is the item
 * whose imgUrl is "paizhao", and keeps the number of real attachments near a cap of 50. convert
 * picks per row between the add icon, a video cover and an image. Image URLs come from sourceFile,
 * then authenticUrl, then an asynchronous signed lookup whose result is cached back into the bean.
 * removeImage, appendImages and setImageData change the list, then report getImageCount() to the
 * listener registered through setOnChangeListener.
 */
package com.bridavo.doctor.ui.emr.adapter

import android.view.View
import android.widget.ImageView
import app.base.ui.clickWithDebounce
import app.util.GlideOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil
import com.bridavo.doctor.bean.file.AttachmentBean

/**
 *
 * @description  图片加载
 *
 */
class EmrInfoImagesAdapter(private val showDelete: Boolean? = true) :
    BaseQuickAdapter<AttachmentBean, BaseViewHolder>(R.layout.adapter_emr_info_images_item) {
    /**
     * Receives the count of real attachments, excluding the add entry, after each list change; it
     * stays null until setOnChangeListener is called.
     */
    private var changeListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: AttachmentBean) {
        // Tags the view with the item it currently shows, so a late signed-URL callback can tell
        // whether the view has since been recycled for another item.
        holder.getView<ImageView>(R.id.iv_image)?.setTag(R.id.iv_image, item)
        when (item.imgUrl) {
            "paizhao" -> {
                holder.setImageResource(R.id.iv_image, R.drawable.ic_add_pic_bg)
                holder.setVisible(R.id.group_delete, false)
                holder.setVisible(R.id.group_video, false)
            }
            else -> {
                // The delete group is shown only when showDelete is exactly false; both null and
                // true hide it.
                holder.setVisible(R.id.group_delete, showDelete == false)
                if (item.isVideoType()) {
                    holder.setVisible(R.id.group_video, true)
                    holder.getView<ImageView>(R.id.iv_image)?.let { view ->
                        loadVideoCover(view, item)
                    }
                } else {
                    holder.setVisible(R.id.group_video, false)
                    holder.getView<ImageView>(R.id.iv_image)?.let { view ->
                        val url = if (item.sourceFile.isNullOrBlank()) item.authenticUrl else item.sourceFile
                        if (url.isNullOrBlank()) {
                            CosGetSignUtil.newInstance().loadImg(item.imgUrl) {
                                // Caches the signed URL in the bean even when the view has moved
                                // on, so a later bind of this item skips the lookup.
                                item.authenticUrl = it
                                // This is an identity check against the tag: if the view now shows
                                // a different item, the stale result is not drawn.
                                if (view.getTag(R.id.iv_image) !== item) return@loadImg
                                loadImage(view, item.authenticUrl)
                            }
                        } else {
                            loadImage(view, url)
                        }
                    }
                }
            }
        }

        // The position is read when the click happens, not at bind time, so earlier removals do
        // not shift which item is removed.
        clickWithDebounce(holder.getView<View>(R.id.iv_img_delete)) {
            removeImage(holder.absoluteAdapterPosition)
        }
    }

    fun removeImage(pos: Int) {
        remove(pos)
        // Once a removal leaves fewer than 50 real attachments, the add entry is appended unless
        // one is already present.
        if (getImageCount() < 50) {
            if (!data.any { it.imgUrl == "paizhao" }) {
                addData(AttachmentBean("paizhao"))
            }
        }
        changeListener?.invoke(getImageCount())
    }

    /**
     * 取出所有图片地址
     */
    fun getImageUrls(): List<String?> {
        return getRealAttachments().map {
            if (it.sourceFile.isNullOrBlank()) it.authenticUrl else it.sourceFile
        }
    }

    /**
     * 图片数量
     */
    fun getImageCount(): Int {
        return data.filter { "paizhao" != it.imgUrl }.size
    }

    fun getRealAttachments(): List<AttachmentBean> {
        return data.filter { "paizhao" != it.imgUrl }
    }

    fun loadVideoCover(view: ImageView, bean: AttachmentBean?) {
        if (bean != null) {
            if (!bean.sourceFile.isNullOrBlank()) {
                loadImage(view, bean.sourceFile)
            } else {
                // 截取到最后一个“.”为止，拼接jpg作为封面地址
                val prefix = bean.imgUrl?.dropLastWhile { it != '.' }
                loadImage(view, prefix + "jpg")
            }
        }
    }

    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view)
            .load(url)
            .apply(GlideOptions.roundedOptionsWithPlaceholder(4F, R.drawable.ic_default))
            .into(view)
    }

    fun setOnChangeListener(change: (Int) -> Unit) {
        changeListener = change
    }

    fun appendImages(list: List<AttachmentBean>?) {
        // A null list changes nothing and does not notify the listener.
        list?.let { attachmentBeans ->
            if (data.size + attachmentBeans.size > 50) {
                // 移除尾部照片图片
                data.removeAt(data.size - 1)
                data.addAll(attachmentBeans)
                notifyDataSetChanged()
            } else {
                // 前插入新的图片地址
                addData(data.size - 1, attachmentBeans)
            }
            changeListener?.invoke(getImageCount())
        }
    }

    fun setImageData(dataList: MutableList<AttachmentBean>) {
        // 如果图片集合小于50，满足可再插入最多一张图片的数目。另外，判断显示添加按钮
        if (dataList.size < 50 && showDelete == false) {
            // The add entry is appended to the caller's own list object before it is handed to the
            // adapter.
            dataList.add(AttachmentBean("paizhao"))
        }
        setNewData(dataList)
        changeListener?.invoke(getImageCount())
    }
}
