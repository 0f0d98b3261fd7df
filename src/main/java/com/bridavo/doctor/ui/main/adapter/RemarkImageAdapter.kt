/*
 * Manages a grid of remark images in which a trailing placeholder item, marked by the imgUrl
 * "paizhao", serves as the add button. setImages seeds the list. Picking images through pickImages
 * feeds either the upload listener or addImages. removeItem brings the placeholder back once there
 * is room again. getImages and getImageCount filter out the placeholder, so the count listener
 * only ever hears real image counts, and convert draws each row from the shared data list.
 */
package com.bridavo.doctor.ui.main.adapter

import android.Manifest
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil
import com.bridavo.doctor.bean.file.ImageUploadBean
import com.bridavo.doctor.utils.PermissionPreHandlerUtil
import app.base.ui.clicks
import app.util.GlideOptions
import app.util.ImagePreview
import com.bumptech.glide.Glide

/**
 * 图片
 * @property enabled Boolean 可编辑
 * @property cosEnabled Boolean 需要cos加载
 * @property maxCount Int 最大支持数量
 * @property uploadListener ((MutableList<String>) -> Unit)? 上传监听
 * @property countListener ((Int) -> Unit)? 数量监听
 */
class RemarkImageAdapter(private val enabled: Boolean = true, private val cosEnabled: Boolean = false, private val maxCount: Int = 9) :
    BaseQuickAdapter<ImageUploadBean, BaseViewHolder>(R.layout.adapter_remark_image) {

    /**
     * 图片上传
     */
    private var uploadListener: ((MutableList<String>) -> Unit)? = null

    /**
     * 图片数量改变
     */
    private var countListener: ((Int) -> Unit)? = null

    /**
     * 添加图片
     * @param dataList MutableList<ImageUploadBean>?
     */
    fun addImages(dataList: MutableList<ImageUploadBean>?) {
        // Past maxCount the last entry, assumed to be the placeholder, is dropped before
        // appending; e.g. with maxCount 9, seven images plus placeholder and two new ones give 8 +
        // 2 = 10 > 9, ending with nine images and no placeholder.
        dataList?.let {
            if (data.size + it.size > maxCount) {
                data.removeLast()
                data.addAll(it)
                notifyDataSetChanged()
            } else {
                // Otherwise new items go in before the last entry so the placeholder stays at the
                // end; adding one image to seven plus placeholder inserts it at index 7.
                addData(data.size - 1, it)
            }
            countListener?.invoke(getImageCount())
        }
    }

    /**
     * 拍照
     */
    private fun pickImages() {
        PermissionPreHandlerUtil.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), "为方便您添加备注图片，系统将获取相机及存储权限") {
            if (it) {
                // Only the free slots can be picked, e.g. 9 - 6 = 3 with six images present.
                ImagePreview.selectImages(maxCount - getImageCount(), true, object : ImagePreview.ImagePickListener() {
                    override fun onResult(list: MutableList<String>?) {
                        super.onResult(list)
                        list?.let {
                            // A set upload listener receives the raw paths instead; without one
                            // each path is wrapped in a new ImageUploadBean and added directly.
                            uploadListener?.invoke(it) ?: run {
                                addImages(it.map {
                                    ImageUploadBean(null, null, it)
                                }.toMutableList())
                            }
                        }
                    }
                })
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ImageUploadBean?) {
        item?.let {
            val ivImage = holder.getView<ImageView>(R.id.iv_image)
            // The item is kept as a tag so the asynchronous signed-url callback can tell whether
            // this view has since been rebound to another item.
            ivImage.setTag(R.id.iv_image, item)
            if (it.imgUrl == "paizhao") {
                ivImage.setImageResource(R.drawable.ic_add_pic_bg)
                holder.setVisible(R.id.group_delete, false)
                clicks(ivImage) {
                    pickImages()
                }
            } else {
                // A non-blank local sourceFile takes precedence over any remote url.
                if (it.sourceFile.isNullOrBlank()) {
                    if (cosEnabled) {
                        CosGetSignUtil.newInstance().loadImg(it.imgUrl) { path ->
                            item.authenticUrl = path
                            // The signed path is already cached on the item for later previews,
                            // but it is drawn only if the view still belongs to this item.
                            if (ivImage.getTag(R.id.iv_image) !== item) return@loadImg
                            Glide.with(ivImage).load(path).apply(GlideOptions.roundedOptions(5f)).into(ivImage)
                        }
                    } else {
                        Glide.with(ivImage).load(it.imgUrl).apply(GlideOptions.roundedOptions(5f)).into(ivImage)
                    }
                } else {
                    Glide.with(ivImage).load(it.sourceFile).apply(GlideOptions.roundedOptions(5f)).into(ivImage)
                }
                // Read-only adapters hide the delete control entirely.
                holder.setGone(R.id.group_delete, !enabled)
                clicks(ivImage) {
                    // Position is read at click time; with the placeholder last, the adapter
                    // position equals the index in getImages.
                    previewImages(holder.absoluteAdapterPosition)
                }
            }
        }
        // Bound for every row, including the placeholder, whose delete group was made invisible
        // above.
        clicks(holder.getView<View>(R.id.iv_delete)) {
            removeItem(holder.absoluteAdapterPosition)
        }
    }

    /**
     * 删除图片
     * @param position Int
     */
    fun removeItem(position: Int) {
        remove(position)
        if (getImageCount() < maxCount) {
            // Removing one of nine images leaves eight, below maxCount 9, so the placeholder is
            // appended again unless one is already there.
            if (!data.any { it.imgUrl == "paizhao" }) {
                addData(ImageUploadBean("paizhao"))
            }
        }
        countListener?.invoke(getImageCount())
    }

    /**
     * 获取图片数量
     * @return Int
     */
    fun getImageCount(): Int {
        return getImages().size
    }

    /**
     * 获取添加的图片
     * @return List<ImageUploadBean>
     */
    fun getImages(): List<ImageUploadBean> {
        // Recomputed from the live data on each call, so counts always match the current list.
        return data.filter { it.imgUrl != "paizhao" }
    }

    /**
     * 预览图片
     * @param position Int 预览下标
     */
    fun previewImages(position: Int) {
        // Fills authenticUrl on each item, first from sourceFile and then from imgUrl, which
        // changes the adapter's own items.
        ImagePreview.preview(position, getImages().onEach {
            if (it.authenticUrl.isNullOrEmpty()) {
                it.authenticUrl = it.sourceFile
            }
            if (it.authenticUrl.isNullOrEmpty()) {
                it.authenticUrl = it.imgUrl
            }
        }.map {
            it.authenticUrl
        })
    }

    /**
     * 设置图片
     */
    fun setImages(dataList: MutableList<ImageUploadBean>) {
        // The placeholder is appended to the caller's own list, and only when editable and below
        // maxCount; a list of nine gets none.
        if (dataList.size < maxCount) {
            if (enabled) {
                dataList += ImageUploadBean("paizhao")
            }
        }
        setNewData(dataList)
        countListener?.invoke(getImageCount())
    }

    /**
     * 设置图片上传监听
     */
    fun setOnUploadListener(listener: ((MutableList<String>) -> Unit)?) {
        // Passing null restores the default of adding picked images directly.
        uploadListener = listener
    }

    /**
     * 设置图片数量改变监听
     */
    fun setOnCountChangeListener(onChange: (Int) -> Unit) {
        countListener = onChange
    }

}
