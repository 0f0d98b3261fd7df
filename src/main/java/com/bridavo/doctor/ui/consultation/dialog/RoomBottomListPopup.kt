/*
 * A bottom popup that lists BottomListItemBean entries by name, with a divider between rows, and
 * offers a cancel action. Tapping a row passes that item to onClick and then dismisses the popup.
 * The list is fixed at construction and loaded into the adapter once, in onCreate.
 */
package com.bridavo.doctor.ui.consultation.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.databinding.PopupRoomBottomListBinding
import app.im.bottomlist.BottomListItemBean
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.blankj.utilcode.util.ColorUtils

class RoomBottomListPopup(
    context: Context,
    val list: List<BottomListItemBean>,
    val onClick: ((temp: BottomListItemBean) -> Unit)?
) : BottomPopupView(context) {
    private val binding by lazy { PopupRoomBottomListBinding.bind(popupImplView) }
    /**
     * The adapter is created lazily; its first use is in onCreate, where it is attached to rvList
     * before any data is set.
     */
    private val listAdapter by lazy { BottomListAdapter() }

    override fun onCreate() {
        super.onCreate()

        with(binding) {
            tvCancel.setOnClickListener { dismiss() }
            rvList.adapter = listAdapter
            rvList.addItemDecoration(
                SpaceItemDecoration2(
                    0.5f, ColorUtils.getColor(R.color.color_f1f1f1)
                )
            )

            // getItem returns null for a position outside the data. In that case no callback runs,
            // but the popup still closes.
            listAdapter.setOnItemClickListener { _, _, pos ->
                listAdapter.getItem(pos)?.run { onClick?.invoke(this) }

                dismiss()
            }
            // The data is loaded after the click listener is attached, so every row that appears
            // already has a handler.
            listAdapter.setNewData(list)
        }
    }


    inner class BottomListAdapter :
        BaseQuickAdapter<BottomListItemBean, BaseViewHolder>(R.layout.popup_room_bottom_list_item) {
        override fun convert(holder: BaseViewHolder, item: BottomListItemBean?) {
            // Only the item's name is shown; its other fields are not rendered.
            item?.run { holder.setText(R.id.tv_item, name) }
        }
    }

    override fun getImplLayoutId() = R.layout.popup_room_bottom_list
}
