package com.bridavo.doctor.ui.recipe.adapter

import android.text.Editable
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.doctor.core.widget.SimpleTextWatcher
import com.bridavo.doctor.bean.recipe.base.ProductDrugBase
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/**
 * The projects of the prescription being written: type (with its prescription type), drugs or
 * services with their quantities, estimated amount and a note. The note is written back to the
 * project as it is typed. Child clicks: the audit-fee tip, delete, edit and change of prescription type.
 */
class RecipeProjectAdapter(list: MutableList<RecipeProjectBean> = mutableListOf()) :
    BaseQuickAdapter<RecipeProjectBean, BaseViewHolder>(R.layout.item_recipe_project_cy, list) {

    override fun convert(helper: BaseViewHolder, item: RecipeProjectBean) {
        val type = item.recipeType?.type
        helper.setText(R.id.tv_type_name, item.recipeType?.name + (item.presTypeBean?.name?.let { "（$it）" } ?: ""))
        helper.setText(R.id.tv_amount_total, item.costEstimateBean?.prescriptionPrice?.let { "¥$it" } ?: "")
        helper.setGone(R.id.iv_audit_fee, item.costEstimateBean != null && type != "treatment")
        helper.setGone(R.id.tv_type_change, type != "treatment")
        helper.addOnClickListener(R.id.iv_audit_fee, R.id.tv_delete_recipe, R.id.tv_edit, R.id.tv_type_change)
        helper.getView<RecyclerView>(R.id.rv_drugs).adapter = DrugAdapter(item.productDrugList.orEmpty().toMutableList())
        helper.getView<EditText>(R.id.et_explanation).apply {
            (tag as? SimpleTextWatcher)?.let { removeTextChangedListener(it) }
            setText(item.comments)
            val watcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    item.comments = s.toString()
                }
            }
            addTextChangedListener(watcher)
            tag = watcher
        }
    }

    /** One drug or service per row: name and quantity (count for a service). */
    private class DrugAdapter(list: MutableList<ProductDrugBase>) : BaseQuickAdapter<ProductDrugBase, BaseViewHolder>(R.layout.adapter_recipe_zhong, list) {
        override fun convert(helper: BaseViewHolder, item: ProductDrugBase) {
            val quantity = if (item is ServiceProductBean) "x${item.count}" else item.quantity.orEmpty()
            helper.setText(R.id.tv_name_weight, "${item.productName} $quantity")
            helper.setGone(R.id.iv_sign, !item.reason.isNullOrBlank())
        }
    }
}
