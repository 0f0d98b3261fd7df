/*
 * Shows a centered read-only preview of suggested drugs and lets the user confirm or go back. The
 * constructor takes an untyped list, and onCreate keeps only the items of the type that matches
 * isZyMode. In that mode they appear as DrugZYBean in a two-column grid, and otherwise as
 * DrugXiDetailBean in a single-column list. Both buttons close the popup, and only the confirm
 * button calls onConfirm first.
 */
package com.bridavo.doctor.ui.huizhen.dialog

import android.content.Context
import android.view.View
import app.base.ui.ViewClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.databinding.PopupSuggestPreviewBinding
import com.bridavo.doctor.widget.CustomGridLayoutManager

class SuggestPreviewPopup(
    context: Context,
    val productDrugList: List<Any>,
    private val isZyMode: Boolean = false,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {
    /**
     * The binding is created lazily on first access, which happens in onCreate, so it binds to
     * popupImplView rather than to anything built in the constructor.
     */
    private val viewBinding by lazy { PopupSuggestPreviewBinding.bind(popupImplView) }
    /**
     * Both adapters are lazy, so only the one picked by isZyMode in onCreate is ever created.
     */
    private val adapterSuggestPreview by lazy { SuggestPreviewXIAdapter() }
    private val adapterZYSuggestPreview by lazy { SuggestPreviewZYAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_suggest_preview
    }

    override fun onCreate() {
        super.onCreate()
        ViewClickUtils.click(
            arrayOf<View>(
                viewBinding.btnBack,
                viewBinding.btnConfirm,
            ),
        ) {
            when (it) {
                viewBinding.btnConfirm -> {
                    onConfirm.invoke()
                }
            }
            // dismiss() runs after either button, and after onConfirm when the confirm button is tapped.
            dismiss()
        }

        viewBinding.rvDrugs.apply {
            // For example, the list [DrugZYBean, DrugXiDetailBean] shows only the first item when
            // isZyMode is true and only the second when it is false.
            if (isZyMode) {
                layoutManager = CustomGridLayoutManager(this.context, 2)
                adapter = adapterZYSuggestPreview
                adapterZYSuggestPreview.setNewData(productDrugList.mapNotNull { it as? DrugZYBean })
            } else {
                layoutManager = CustomLinearLayoutManager(this.context)
                adapter = adapterSuggestPreview
                adapterSuggestPreview.setNewData(productDrugList.mapNotNull { it as? DrugXiDetailBean })
            }
        }
    }


    inner class SuggestPreviewXIAdapter : BaseQuickAdapter<DrugXiDetailBean, BaseViewHolder>(
        R.layout.adapter_suggest_preview_xi_item
    ) {
        override fun convert(holder: BaseViewHolder, bean: DrugXiDetailBean?) {
            holder.setText(R.id.tv_product_name, bean?.productName)
            // The quantity is prefixed with "x ", so a quantity of 3 shows as "x 3".
            holder.setText(R.id.tv_product_count, "x ${bean?.quantity}")
        }
    }

    inner class SuggestPreviewZYAdapter : BaseQuickAdapter<DrugZYBean, BaseViewHolder>(
        R.layout.adapter_suggest_preview_zy_item
    ) {
        override fun convert(holder: BaseViewHolder, bean: DrugZYBean?) {
            // The name and the amount share one text view: commonName "A", quantity 10 and unit
            // "g" give "A 10g", with no space between quantity and unit.
            holder.setText(R.id.tv_product_name, "${bean?.commonName} ${bean?.quantity}${bean?.unit}")
        }
    }


}
