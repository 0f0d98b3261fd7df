/*
 * Searches for materials, or for patent drugs when dosageForm is "patent", and adds the tapped
 * result to the matching XiDrugSession. An empty search runs at start, and each edit of the search
 * box reruns it. The header shows the session's pharmacy name. A pick sets the quantity to 1 and
 * closes the page, unless the session refuses it.
 */
package com.bridavo.doctor.ui.recipe.material

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import app.consult.suggestion.SuggestionViewModel
import app.doctor.core.widget.SimpleTextWatcher
import app.util.ToastUtil
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySearchDrugsXiBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import lib.app.core.recipe.store.material.MaterialStore
import lib.app.core.recipe.store.material.XiDrugSession
import modules.doctor.app.ui.recipe.xi.XiDrugDataCenter

/**
 * 搜索材料 (or 中西成药 with dosageForm "patent"): finds the items by name; the one picked joins the
 * project being edited with a quantity of 1 and the page closes.
 */
class MaterialSearchActivity : BaseVBActivity<ActivitySearchDrugsXiBinding>() {

    companion object {
        fun start(activity: Activity?, dosageForm: String = "material") {
            activity?.startActivity(Intent(activity, MaterialSearchActivity::class.java).putExtra("dosageForm", dosageForm))
        }
    }

    private val viewModel by viewModels<SuggestionViewModel>()
    private val adapter by lazy { SearchAdapter() }
    private val dosageForm by lazy { intent.getStringExtra("dosageForm") ?: "material" }
    /**
     * Chosen the same way as in MaterialDrugUserActivity, so both pages use the same session for a
     * given dosage form.
     */
    private val session: XiDrugSession by lazy { if (dosageForm == "patent") XiDrugDataCenter else MaterialStore }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvPharmacyName.text = session.pharmacy?.pharmacyName
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position)?.let { pick(it) } }
        binding.etPlatformSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                search(s.toString().trim())
            }
        })
        search("")
    }

    private fun search(keyword: String) {
        (if (dosageForm == "patent") viewModel.searchPatent(keyword) else viewModel.searchMaterial(keyword))
        .observe(this) { result ->
            if (keyword != binding.etPlatformSearch.text.toString().trim()) return@observe
            // A reply that isn't a ProductSearchBean, or has no drugs, clears the list.
            adapter.setNewData((result as? ProductSearchBean<*>)?.drugs?.filterIsInstance<DrugXiDetailBean>().orEmpty().toMutableList())
        }
    }

    private fun pick(item: DrugXiDetailBean) {
        // Set before addDrug, so the item's quantity becomes "1" even when the session rejects it.
        item.quantity = "1"
        // A false from addDrug is reported as the item already being there, and the page stays
        // open for another pick.
        if (!session.addDrug(item)) {
            ToastUtil.showToast("药品已存在！")
            return
        }
        finish()
    }

    /** The items found: name and price. */
    private class SearchAdapter : BaseQuickAdapter<DrugXiDetailBean, BaseViewHolder>(R.layout.adapter_add_drugs_search_write) {
        override fun convert(helper: BaseViewHolder, item: DrugXiDetailBean) {
            // Name and spec are joined by a space, and price is shown per unit, e.g. price 12.5
            // with unit 盒 reads "¥12.5/盒".
            helper.setText(R.id.tv_name, "${item.productName} ${item.standardDesc.orEmpty()}")
            helper.setText(R.id.tv_sales_price, "¥${item.price}/${item.unit.orEmpty()}")
        }
    }
}
