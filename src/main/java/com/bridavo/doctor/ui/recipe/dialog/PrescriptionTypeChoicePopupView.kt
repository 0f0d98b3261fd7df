/*
 * Shows a bottom sheet that lists the given RecipeTypeBean entries by name. Tapping a row hands
 * that entry to onSelect and closes the sheet, and tapping the title closes it without a choice.
 * The binding and the adapter are both lazy, and onCreate first uses them there: it wires the
 * title click, the list decoration and the row click, and then loads typeList.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import app.doctor.core.util.decoration.SpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.databinding.PopupPrescriptionTypeChoiceBinding
import unnamed.RecipeTypeBean

class PrescriptionTypeChoicePopupView(
    content: Context, private val typeList: List<RecipeTypeBean>,
    private val onSelect: (RecipeTypeBean) -> Unit
) : BottomPopupView(content) {

    /**
     * Binds to popupImplView, so it must not be read before the popup has inflated the layout from
     * getImplLayoutId.
     */
    private val viewBinding by lazy {
        PopupPrescriptionTypeChoiceBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_prescription_type_choice
    }

    private val adapterTypeChoice by lazy {
        PrescriptionTypeAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.tvTitle.setOnClickListener {
            dismiss()
        }
        viewBinding.rvAddType.run {
            addItemDecoration(SpaceItemDecoration(0f, 15f, 0))
            adapter = adapterTypeChoice
        }
        // A position with no item does nothing, so onSelect never receives null and dismiss() is
        // skipped.
        adapterTypeChoice.setOnItemClickListener { _, _, position ->
            adapterTypeChoice.getItem(position)?.let {
                onSelect(it)
                dismiss()
            }
        }
        // The list is loaded after the row listener is set, so every row shown can already be
        // tapped.
        adapterTypeChoice.setNewData(typeList)
    }

    inner class PrescriptionTypeAdapter :
        BaseQuickAdapter<RecipeTypeBean, BaseViewHolder>(R.layout.adapter_prescription_type_choice_item) {
        override fun convert(helper: BaseViewHolder, item: RecipeTypeBean?) {
            // When item is null, tv_type receives null text.
            helper.setText(R.id.tv_type, item?.name)
        }
    }


}
