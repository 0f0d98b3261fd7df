/*
 * A popup showing a product's name and its pictures in a horizontal, one-at-a-time gallery, with a
 * current/total counter. A PagerSnapHelper pages the RecyclerView. When scrolling settles, the
 * snapped view's position becomes currentPosition and the counter is rewritten. The previous and
 * next buttons move currentPosition within 0..size-1 and smooth-scroll to it, and the counter then
 * catches up through the same idle callback. PagePicAdapter loads each picture string with Glide
 * using rounded corners.
 */
package com.bridavo.doctor.ui.consumables.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager
import com.bridavo.doctor.bean.consumable.ConsumableProductBean
import com.bridavo.doctor.databinding.PopupConsumeableInfoBinding
import com.bumptech.glide.Glide
import app.util.GlideOptions

class ConsumeableInfoPopup(
    context: Context,
    bean: ConsumableProductBean
) : CenterPopupView(context) {
    var bean: ConsumableProductBean = bean
    /**
     * A zero-based index shown as index + 1; for example, 0 with three pictures reads "1/3".
     */
    private var currentPosition = 0

    private val binding by lazy {
        PopupConsumeableInfoBinding.bind(popupImplView)
    }

    private val adapterPage by lazy {
        PagePicAdapter()
    }
    private val snapHelper by lazy {
        PagerSnapHelper()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_consumeable_info
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            ivClose.setOnClickListener { onCloseClick(it) }
            tvInfoName.text = bean.name
            tvCount.text = "${currentPosition + 1}/${bean.picList?.size}"
            rvPics.run {
                layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                snapHelper.attachToRecyclerView(this)
                adapter = adapterPage
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Acting only on idle updates the counter once per settled swipe or button
                        // scroll, not on every frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val view = snapHelper.findSnapView(layoutManager)
                            view?.let {
                                // Re-syncs the index from the view that actually snapped,
                                // correcting any drift from the button handlers; it falls back to
                                // 0 without a layout manager.
                                currentPosition = layoutManager?.getPosition(view) ?: 0
                                tvCount.text = "${currentPosition + 1}/${bean.picList?.size}"
                            }
                        }
                    }
                })
            }
            ivPrevious.setOnClickListener { onPreviousClick(it) }
            ivNext.setOnClickListener { onNextClick(it) }

            // Data is set last, after the layout manager, snap helper and listeners are in place.
            adapterPage.setNewData(bean.picList)
        }
    }

    private fun onCloseClick(it: View) {
        dismiss()
    }

    private fun onPreviousClick(it: View) {
        if (currentPosition > 0) {
            // The index changes at once, but tvCount only updates when the scroll goes idle.
            currentPosition--
            binding.rvPics.smoothScrollToPosition(currentPosition)
        }
    }

    private fun onNextClick(it: View) {
        // For example, with three pictures, next works while the index is below 2; with a null
        // list the limit is -1, so it never moves.
        if (currentPosition < (bean.picList?.size ?: 0) - 1) {
            currentPosition++
            binding.rvPics.smoothScrollToPosition(currentPosition)
        }
    }

    inner class PagePicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_pics_page_item) {

        override fun convert(holder: BaseViewHolder, item: String?) {
            // A null item skips binding, so the reused ImageView keeps whatever image it showed
            // before.
            item?.let {
                it.run {
                    holder.getView<ImageView>(R.id.iv_pic).run {
                        Glide.with(this)
                            .load(it)
                            .apply(GlideOptions.roundedOptions(4f))
                            .into(this)
                    }
                }
            }
        }
    }
}
