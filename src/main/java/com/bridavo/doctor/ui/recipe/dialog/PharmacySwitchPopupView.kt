/*
 * Shows a bottom sheet of pharmacies, marks the current one and reports only a pick that differs
 * from it. curPharmacy drives two things: the check mark in PharmacyListAdapter and the click
 * filter in onCreate. Both compare pharmacyId, so the row shown as selected is exactly the row
 * whose tap only closes the sheet. getMaxHeight limits how tall the sheet can grow.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import android.widget.ImageView
import app.doctor.core.util.NameUtils
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.bridavo.doctor.databinding.PopupPharmacySwitchingBinding
import com.blankj.utilcode.util.ScreenUtils

class PharmacySwitchPopupView(
    content: Context,
    private val pharmacyList: List<PharmacyBean>?,
    val curPharmacy: PharmacyBean?,
    private val onSelect: (PharmacyBean) -> Unit
) :
    BottomPopupView(content) {
    private val viewBinding: PopupPharmacySwitchingBinding by lazy { PopupPharmacySwitchingBinding.bind(popupImplView) }
    private val adapterPharmacyList: PharmacyListAdapter by lazy { PharmacyListAdapter() }

    override fun onCreate() {
        super.onCreate()
        viewBinding.ivClose.setOnClickListener { dismiss() }
        viewBinding.rvList.addItemDecoration(
            SpaceItemDecoration2(
                space = 1f,
                color = com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_f1f1f1)
            )
        )
        viewBinding.rvList.adapter = adapterPharmacyList
        adapterPharmacyList.setOnItemClickListener { _, _, position ->
            adapterPharmacyList.getItem(position)?.let {
                // dismiss() runs for every non-null item before the comparison. Picking the current
                // pharmacy therefore still runs dismiss() but skips onSelect.
                dismiss()
                if (curPharmacy?.pharmacyId == it.pharmacyId) {
                    return@setOnItemClickListener
                }
                onSelect.invoke(it)
            }
        }
        // The list is set after the click listener. Clicks only read getItem at tap time, so this
        // order does not change what onSelect receives.
        adapterPharmacyList.setNewData(pharmacyList)
    }

    override fun getMaxHeight(): Int {
        // Caps the height at 70% of ScreenUtils.getAppScreenHeight(). For example, 2000 gives 1400.
        return (ScreenUtils.getAppScreenHeight() * 0.7f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pharmacy_switching
    }

    inner class PharmacyListAdapter :
        BaseQuickAdapter<PharmacyBean, BaseViewHolder>(R.layout.adapter_pharmacy_switch_list_item) {
        override fun convert(holder: BaseViewHolder, item: PharmacyBean?) {
            // A null item leaves the row untouched, so a recycled holder keeps whatever texts and
            // selection it showed before.
            item?.let {
                holder.setText(R.id.tv_name, it.pharmacyName)
                // The initial comes from the same pharmacyName that fills tv_name.
                holder.setText(R.id.tv_name_first_text, NameUtils.firstChar(it.pharmacyName))
                holder.setText(R.id.tv_address, it.pharmacyAddress)
                // This is assigned on every bind, to true or false, so a recycled holder never
                // keeps a previous row's selected state.
                holder.getView<ImageView>(R.id.iv_item_select).isSelected = curPharmacy?.pharmacyId == it.pharmacyId

            }
        }
    }
}
