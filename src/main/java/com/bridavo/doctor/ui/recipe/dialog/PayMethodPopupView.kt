/*
 * Shows a bottom sheet that lists payMethodList by payName and hands the tapped PayMethodBean to
 * the caller's onSelect. The popup keeps no selection of its own. Tapping a row reports one choice
 * and closes the sheet, and tvCancel closes it without calling onSelect.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import app.doctor.core.util.decoration.SpaceItemDecoration2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.bridavo.doctor.bean.his.PayMethodBean
import com.bridavo.doctor.databinding.PopupPayMethodBinding

class PayMethodPopupView(
    content: Context,
    private val payMethodList: List<PayMethodBean>?,
    private val onSelect: (PayMethodBean) -> Unit
) :
    BottomPopupView(content) {
    private val viewBinding: PopupPayMethodBinding by lazy { PopupPayMethodBinding.bind(popupImplView) }
    private val adapterPayMethod by lazy { PayMethodAdapter() }

    override fun onCreate() {
        super.onCreate()
        viewBinding.tvCancel.setOnClickListener { dismiss() }
        // Adds a 1f separator in color_f1f1f1 between rows. It is added in onCreate, so each
        // onCreate call on the same RecyclerView stacks one more decoration.
        viewBinding.rvPayMethod.addItemDecoration(
            SpaceItemDecoration2(
                space = 1f,
                color = com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_f1f1f1)
            )
        )
        viewBinding.rvPayMethod.adapter = adapterPayMethod
        // payMethodList may be null and is passed to setNewData as is.
        adapterPayMethod.setNewData(payMethodList)
        // A null item from getItem skips both the callback and dismiss(). Otherwise onSelect runs
        // before dismiss().
        adapterPayMethod.setOnItemClickListener { _, _, position ->
            adapterPayMethod.getItem(position)?.let {
                onSelect.invoke(it)
                dismiss()
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_pay_method
    }

    inner class PayMethodAdapter :
        BaseQuickAdapter<PayMethodBean, BaseViewHolder>(R.layout.adapter_bottom_list) {

        override fun convert(holder: BaseViewHolder, item: PayMethodBean?) {
            // A null item, or a null payName, sets null as the text, which leaves the TextView
            // empty.
            holder.setText(R.id.tv_name, item?.payName)
        }
    }
}
