/*
 * Shows remark attachments in a list whose last slot may be a "paizhao" entry drawn as the add
 * tile. newContent seeds the list and the tile, addOrDelete inserts picked files before the tile,
 * and each row's delete click calls removeItem, which restores a missing tile while below
 * maxCount. Each of these changes reports attachCount, which skips the tile, to onCountChanged.
 * Images load from sourceFile first, otherwise from imgUrl, through CosGetSignUtil when useCosSign
 * is set.
 */
package com.bridavo.doctor.ui.main.adapter

import android.view.View
import android.widget.ImageView
import app.base.ui.setDebouncedClick
import app.doctor.core.media.FileTypeUtils
import app.util.GlideOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil
import com.bridavo.doctor.bean.file.AttachmentBean

/**
 * canDelete also decides whether newContent adds the tile; maxCount counts only real attachments,
 * as attachCount does.
 */
class RemarkAttachmentAdapter(

        private val canDelete: Boolean = true,

        private val useCosSign: Boolean = false,

        private val maxCount:Int=9 ) : BaseQuickAdapter<AttachmentBean, BaseViewHolder>(R.layout.adapter_remark_attachment) {

    override fun convert(holder: BaseViewHolder, item: AttachmentBean?) {
        item?.let {
            val iv_image=holder.getView<ImageView>(R.id.iv_image)
            holder.setVisible(R.id.iv_video_play,false)
            // The "paizhao" entry is drawn as the add tile with its delete group hidden.
            if (it.imgUrl == "paizhao") {
                iv_image.setImageResource(R.drawable.ic_add_pic_bg)
                holder.setVisible(R.id.group_delete,false)
            } else {
                // The video check comes first, so a video with a sourceFile still goes through
                // loadVideoThumbnail.
                if (FileTypeUtils.isVideo(it.imgUrl)){
                    holder.setVisible(R.id.iv_video_play,true)
                    loadVideoThumbnail(holder,it)
                }else if (!it.sourceFile.isNullOrBlank()){
                    Glide.with(iv_image)
                        .load(it.sourceFile)
                        .apply(GlideOptions.roundedOptions(5f))
                        .into(iv_image)
                }else{
                    if (useCosSign) {
                        // The loaded address is stored on the item as authenticUrl before display.
                        CosGetSignUtil.newInstance().loadImg(it.imgUrl) {localUrl->
                            it.authenticUrl = localUrl
                            Glide.with(iv_image)
                                .load(localUrl)
                                .apply(GlideOptions.roundedOptions(5f))
                                .into(iv_image)
                        }
                    }else {
                        Glide.with(iv_image)
                            .load(it.imgUrl)
                            .apply(GlideOptions.roundedOptions(5f))
                            .into(iv_image)
                    }
                }

                holder.setGone(R.id.group_delete, !canDelete)
            }
        }

        // Bound on every row; the position is read at click time, so earlier removals do not shift
        // the target.
        setDebouncedClick(holder.getView<View>(R.id.iv_delete)){
            removeItem(holder.absoluteAdapterPosition)
        }
    }

    private var onCountChanged: ((Int) -> Unit)? = null

    fun setOnCountChanged(onChange: (Int) -> Unit) {
        onCountChanged = onChange
    }

    /**
     * 设置数据，数量未满时补上添加按钮
     */
    fun newContent(dataList: MutableList<AttachmentBean>) {
        // The tile is only added when there is room and deletion is allowed; the caller's list is
        // changed in place.
        if (dataList.size < maxCount && canDelete) {
            dataList.add(AttachmentBean("paizhao"))
        }
        setNewData(dataList)
        onCountChanged?.invoke(attachCount)
    }

    /**
     * 添加
     */
    fun addOrDelete(attachments: List<AttachmentBean>?) {
        if (attachments != null) {
            // With 7 entries (6 plus the tile), max 9 and 3 picked, 10 > 9, so the last entry is
            // dropped and all 3 appended, leaving 9 with no tile.
            if (data.size + attachments.size > maxCount) {
                // 超出上限时去掉末尾一项后整体追加
                data.removeLast()
                data.addAll(attachments)
                notifyDataSetChanged()
            } else {
                // Inserts at size - 1, before the last entry, where newContent places the tile.
                addData(data.size - 1, attachments)
            }
            onCountChanged?.invoke(attachCount)
        }
    }

    /**
     * 删除
     */
    private fun removeItem(position: Int) {
       remove(position)
       // Example: 9 attachments and no tile; deleting one leaves 8 < 9, so the tile is appended.
       if (attachCount < maxCount) {
           // 没有添加按钮时补上
           if (data.filter { it.imgUrl == "paizhao" }.isEmpty()) {
               addData( AttachmentBean("paizhao"))
           }
       }
        onCountChanged?.invoke(attachCount)
    }
    /**
     * 获取附件的数量（不包含添加按钮）
     */
    val attachCount: Int
        get() {
            var count = 0
            for (attachmentBean in data) {
                if (attachmentBean.imgUrl == "paizhao") continue
                count++
            }
            return count
        }

    /**
     * 获取附件列表（不包含添加按钮）
     */
    fun getUploadImageCollect(): List<AttachmentBean> {
        return data.filter {
            it.imgUrl != "paizhao"
        }
    }

    /**
     * 加载视频缩略图
     */
    private fun loadVideoThumbnail(helper: BaseViewHolder,item: AttachmentBean?) {
        item?.let{
            val iv_image=helper.getView<ImageView>(R.id.iv_image)
            if (!it.sourceFile.isNullOrBlank()){
                Glide.with(iv_image)
                    .load(it.sourceFile)
                    .apply(GlideOptions.roundedOptions(5f))
                    .into(iv_image)
            }else{
                // 把视频地址的扩展名换成jpg作为预览图
                val url = "${it.imgUrl?.dropLastWhile { c -> c != '.' }}jpg"
                Glide.with(iv_image)
                    .load(url)
                    .apply(GlideOptions.roundedOptions(5f))
                    .into(iv_image)
            }
        }
    }
}
