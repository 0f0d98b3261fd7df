/*
 * Partial-shadow dropdown of drug types that puts a check flag on the type whose name equals
 * title. Tapping a row moves the flag to that row, passes the bean to onComplete and closes the
 * popup. Selection is matched by typeName only, so several beans with the same name would all show
 * the flag.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import app.util.ScreenUtils as WindowUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean
import com.bridavo.doctor.databinding.PopupViewRecyclerViewBinding

class CommonDrugTypePopupView(
    context: Context,
    private val title: String?,
    private val selectTypeBeans: List<CommonDrugTypeBean>,
    private val onComplete: (CommonDrugTypeBean) -> Unit,

    ) : PartShadowPopupView(context) {
    private val viewBinding by lazy { PopupViewRecyclerViewBinding.bind(popupImplView) }
    private val drugTypeAdapter by lazy { DrugTypeAdapter() }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_recycler_view
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.rvContent.adapter = drugTypeAdapter
        drugTypeAdapter.setOnItemClickListener { _, _, position ->
            drugTypeAdapter.getItem(position)?.run {
                drugTypeAdapter.setSelectedName(typeName)
                // setSelectedName does not notify the adapter, so the list must be refreshed here.
                drugTypeAdapter.notifyDataSetChanged()
                onComplete.invoke(this)
                dismiss()
            }
        }
        // This is set before setNewData so that the first bind already flags the row matching
        // title. A null title matches rows whose typeName is also null.
        drugTypeAdapter.setSelectedName(title)
        drugTypeAdapter.setNewData(selectTypeBeans)
    }

    override fun getMaxHeight(): Int {
        // For example, a window height of 2000 caps the list at 1200.
        return (WindowUtil.getWindowHeight(context) * 0.6f).toInt()
    }


    inner class DrugTypeAdapter :
        BaseQuickAdapter<CommonDrugTypeBean, BaseViewHolder>(R.layout.popup_view_recycler_view_select_item) {
        private var selectedName: String? = ""
        override fun convert(
            holder: BaseViewHolder, item: CommonDrugTypeBean?
        ) {
            item?.run {
                holder.setText(R.id.tv_item, typeName)
                holder.setVisible(R.id.iv_select_flag, typeName == selectedName)
            }
        }

        fun setSelectedName(name: String?) {
            selectedName = name
        }
    }

}
