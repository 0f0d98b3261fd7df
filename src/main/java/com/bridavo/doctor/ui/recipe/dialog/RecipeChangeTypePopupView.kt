/*
 * Shows a bottom sheet that lists PresTypeBean entries by name, with thin f1f1f1 dividers between
 * rows. A row tap hands that entry to onSelect and closes the sheet. The close icon closes the
 * sheet without a choice. Both the binding and the adapter are lazy and are first touched in
 * onCreate. onCreate wires the close icon, the decoration and the row listener, then loads
 * typeList into the adapter last.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import app.res.ColorResUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.bean.recipe.PresTypeBean
import com.bridavo.doctor.databinding.PopupRecipeChangeTypeBottomBinding

/**
 * Bottom list of prescription types with a close icon. onSelect may be null, and a tap on a row
 * then only reaches dismiss().
 */
class RecipeChangeTypePopupView(
    content: Context, private val typeList: List<PresTypeBean>,
    private val onSelect: ((PresTypeBean) -> Unit)?
) : BottomPopupView(content) {

    private val viewBinding by lazy {
        PopupRecipeChangeTypeBottomBinding.bind(popupImplView)
    }

    private val adapterType by lazy {
        RecipeTypeAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_recipe_change_type_bottom
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.run {
            ivClose.setOnClickListener { dismiss() }
            rvRecipeType.apply {
                addItemDecoration(
                    SpaceItemDecoration2(
                        0.5f,
                        ColorResUtils.getColor(R.color.color_f1f1f1)
                    )
                )
                adapter = adapterType
            }
        }

        // If getItem gives null for a position with no data, neither onSelect nor dismiss runs.
        adapterType.setOnItemClickListener { _, _, position ->
            adapterType.getItem(position)?.let {
                onSelect?.invoke(it)
                dismiss()
            }
        }
        adapterType.setNewData(typeList)
    }


    inner class RecipeTypeAdapter :
        BaseQuickAdapter<PresTypeBean, BaseViewHolder>(R.layout.adapter_bottom_list) {
        override fun convert(helper: BaseViewHolder, item: PresTypeBean?) {
            // A null item sets null text on tv_name.
            helper.setText(R.id.tv_name, item?.name)
        }
    }

}
