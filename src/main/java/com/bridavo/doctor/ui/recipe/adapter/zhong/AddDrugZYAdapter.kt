/*
 * Binds each herb row and gives its dose box a watcher that writes the typed value straight back
 * into the item. The data list therefore holds the current doses that hasEmptyQuantity checks.
 */
package com.bridavo.doctor.ui.recipe.adapter.zhong

import android.text.Editable
import android.widget.EditText
import app.doctor.core.widget.SimpleTextWatcher
import app.util.NumberUtils2
import app.util.ToastUtil
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/**
 * The herbs of the recipe being written: name, dose (edited in place, at most 999), unit and the
 * stock check's warning. Child click: delete.
 */
class AddDrugZYAdapter(list: MutableList<ProductZYDrugItem>) :
    BaseQuickAdapter<ProductZYDrugItem, BaseViewHolder>(R.layout.adapter_add_drugs, list) {

    override fun convert(helper: BaseViewHolder, item: ProductZYDrugItem) {
        // The in-row add field is hidden for every herb row.
        helper.setGone(R.id.et_add_drug, false)
        helper.setText(R.id.tv_drug_name, item.productName)
        helper.setText(R.id.tv_unit, item.unit)
        helper.setText(R.id.tv_warning, item.reason)
        helper.setGone(R.id.tv_warning, !item.reason.isNullOrBlank())
        helper.addOnClickListener(R.id.iv_delete)
        // A recycled row carries the previous item's watcher in its tag. That watcher is removed
        // before setText, so filling the box does not write into the old item.
        helper.getView<EditText>(R.id.et_input).apply {
            (tag as? SimpleTextWatcher)?.let { removeTextChangedListener(it) }
            setText(item.quantity)
            val watcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    var amount = NumberUtils2.parseLongSafe(s.toString().trim())
                    // For example, typing 1234 is capped: setText re-enters this watcher with 999,
                    // which passes and is stored, and then the outer call also stores 999.
                    if (amount > 999) {
                        amount = 999
                        setText(amount.toString())
                        setSelection(amount.toString().length)
                        ToastUtil.showToast("最大输入量999")
                    }
                    // A blank box stores an empty dose instead of a number.
                    item.quantity = if (s.isBlank()) "" else amount.toString()
                }
            }
            addTextChangedListener(watcher)
            tag = watcher
        }
    }

    /** True when a herb has no dose (or 0). */
    fun hasEmptyQuantity(): Boolean = data.any { NumberUtils2.parseLongSafe(it.quantity) <= 0 }
}
