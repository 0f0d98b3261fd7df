/*
 * Bottom sheet for choosing up to three common drug types. The adapter edits its own selection
 * list, and Complete copies that list back into the caller's selectTypeBeans. onComplete receives
 * either the string "addType" or the chosen list, so callers must check the type. onShow reloads
 * the selection from selectTypeBeans, which throws away any toggles that were never confirmed.
 * addType puts a new type at the top and makes it the only selected one.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.ViewClickUtils
import app.util.ToastUtil
import app.util.ScreenUtils as WindowUtil
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean
import com.bridavo.doctor.databinding.PopupCommonDrugTypeBottomBinding
import com.blankj.utilcode.util.ColorUtils
import android.widget.TextView

class CommonDrugTypeBottomPopupView(
    content: Context,
    private val typeBeans: List<CommonDrugTypeBean>,
    private val selectTypeBeans: MutableList<CommonDrugTypeBean>,
    private val onComplete: (Any) -> Unit,
) :
    BottomPopupView(content) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_drug_type_bottom
    }

    private val viewBinding by lazy { PopupCommonDrugTypeBottomBinding.bind(popupImplView) }
    private val drugTypeAdapter by lazy { DrugTypeAdapter(selectTypeBeans) }
    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            ViewClickUtils.setOnClickListeners(
                ivClose, tvAddSort, tvComplete
            ) {
                when (it) {
                    ivClose -> {
                        dismiss()
                    }

                    tvAddSort -> {
                        // Only reports the request, with the string "addType". The popup stays
                        // open, and a new type appears here only when addType is called.
                        onComplete.invoke("addType")
                    }

                    tvComplete -> {
                        // Completing with nothing selected shows a toast and leaves the caller's
                        // list and the popup unchanged.
                        if (drugTypeAdapter.selected.isEmpty()) {
                            ToastUtil.showToast("请选择分类")
                            return@setOnClickListeners
                        }
                        // The list is cleared and refilled rather than replaced, so the caller's
                        // list object gets the new selection and onShow can restore it later.
                        selectTypeBeans.clear()
                        selectTypeBeans.addAll(drugTypeAdapter.selected)
                        // The adapter's own selectedList is passed here, not a copy, because the
                        // selected getter returns it directly.
                        onComplete.invoke(drugTypeAdapter.selected)
                        dismiss()
                    }
                }
            }
            rvSortList.run {
                addItemDecoration(
                    SpaceItemDecoration2(
                        1f, ColorUtils.getColor(R.color.colorGrayBg)
                    )
                )
                adapter = drugTypeAdapter
            }
            drugTypeAdapter.setNewData(typeBeans)
        }
    }

    fun addType(bean: CommonDrugTypeBean) {
        drugTypeAdapter.insertType(bean)
    }

    /**
     * For example, a window height of 2000 caps the sheet at 1500.
     */
    override fun getMaxHeight(): Int {
        return (WindowUtil.getWindowHeight(context) * 0.75f).toInt()
    }

    override fun onShow() {
        super.onShow()
        drugTypeAdapter.setSelectedList(selectTypeBeans)
    }

    inner class DrugTypeAdapter(selectList: List<CommonDrugTypeBean>) :
        BaseQuickAdapter<CommonDrugTypeBean, BaseViewHolder>(R.layout.adapter_drug_type_item) {
        /**
         * Starts as a mutable copy of the constructor list, taken on first access, so toggling
         * never changes selectTypeBeans directly.
         */
        val selectedList: MutableList<CommonDrugTypeBean> by lazy { selectList.toMutableList() }
        val selected: List<CommonDrugTypeBean>
            get() = selectedList

        /**
         * The new bean goes first in the data and becomes the single selection, even if three
         * others were selected.
         */
        fun insertType(bean: CommonDrugTypeBean) {
            data.add(0, bean)
            selectedList.clear()
            selectedList.add(bean)
            notifyDataSetChanged()
        }

        override fun convert(
            holder: BaseViewHolder,
            item: CommonDrugTypeBean?
        ) {
            item?.run {
                val tvTypeName = holder.getView<TextView>(R.id.tv_type_name)
                tvTypeName.text = typeName ?: ""
                // Selection is checked with contains, which relies on CommonDrugTypeBean equality
                // rather than position.
                tvTypeName.isSelected = selectedList.contains(this)
                tvTypeName.setOnClickListener {
                    if (selectedList.contains(this)) {
                        selectedList.remove(this)
                        notifyDataSetChanged()
                    } else {
                        // at most three types can be selected
                        if (selectedList.size >= 3) {
                            ToastUtil.showToast("最多只能选择3个")
                            return@setOnClickListener
                        }
                        // Every toggle rebinds the whole list so that each row's selected state
                        // matches selectedList.
                        selectedList.add(this)
                        notifyDataSetChanged()
                    }
                }
            }
        }

        fun setSelectedList(list: List<CommonDrugTypeBean>) {
            selectedList.clear()
            selectedList.addAll(list)
            notifyDataSetChanged()
        }
    }
}
