/*
 * Builds the herb list of the recipe held in RecipeSession. Typing under the list searches herbs
 * or granules, picking a result adds it once with an empty dose, and a row's delete button removes
 * it. Each keystroke starts its own search, and results for text that has since changed are
 * dropped. 下一步 checks that the list has herbs and that every dose is set before opening the usage
 * page.
 */
package com.bridavo.doctor.ui.recipe.zhong

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import app.consult.suggestion.SuggestionViewModel
import app.doctor.core.widget.SimpleTextWatcher
import app.recipe.session.RecipeSession
import app.util.ToastUtil
import app.util.setVisibleOrGone
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAddDrugZyBinding
import com.bridavo.doctor.databinding.FootViewZyAddDrugBinding
import com.bridavo.doctor.ui.recipe.MyRecipeListActivity
import com.bridavo.doctor.ui.recipe.adapter.zhong.AddDrugZYAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/**
 * 添加中药：the herbs (or granules) of the recipe being written (RecipeSession). A herb is found by
 * typing its name under the list and picking it from the results; its dose is typed in its row.
 * 下一步 opens the usage page (doses, usage, processing).
 */
class AddDrugZYActivity : BaseVBActivity<ActivityAddDrugZyBinding>() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, AddDrugZYActivity::class.java))
        }
    }

    private val viewModel by viewModels<SuggestionViewModel>()
    /**
     * The adapter is built over RecipeSession.drugList, and pick and next read that list directly
     * rather than drugAdapter.data.
     */
    private val drugAdapter by lazy { AddDrugZYAdapter(RecipeSession.drugList) }
    private val searchAdapter by lazy { SearchAdapter() }
    private val footBinding by lazy { FootViewZyAddDrugBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.titleBarView.setTitle(RecipeSession.getRecipeType()?.name ?: "")
        binding.rvDrugsList.adapter = drugAdapter
        drugAdapter.addFooterView(footBinding.root)
        // 调取处方: the doctor's plans, one of which is invoked into this recipe
        footBinding.tvRecipeInvoke.setOnClickListener { startActivity(Intent(this, MyRecipeListActivity::class.java).putExtra("isInvoke", true)) }
        binding.rvSearchList.adapter = searchAdapter
        drugAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete && position in drugAdapter.data.indices) {
                drugAdapter.data.removeAt(position)
                drugAdapter.notifyDataSetChanged()
                refreshState()
            }
        }
        searchAdapter.setOnItemClickListener { _, _, position ->
            searchAdapter.getItem(position)?.let { pick(it) }
        }
        // Every text change, including the reset in pick, runs search with the trimmed text.
        footBinding.etAddDrug.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                search(s.toString().trim())
            }
        })
        refreshState()
    }

    override fun initListener() {
        binding.tvNext.setOnClickListener { next() }
    }

    private fun search(keyword: String) {
        // A blank keyword clears and hides the results without a request; this is how picking a
        // herb closes the results list, since pick sets the text to empty.
        if (keyword.isBlank()) {
            searchAdapter.setNewData(null)
            binding.rvSearchList.setVisibleOrGone(false)
            return
        }
        (if (RecipeSession.getRecipeType()?.type == "grain") viewModel.searchGrain(keyword) else viewModel.searchHerbal(keyword))
        .observe(this) { result ->
            // an answer to an older keyword is dropped
            if (keyword != footBinding.etAddDrug.text.toString().trim()) return@observe
            // A result that isn't a ProductSearchBean, or that has no drugs, gives an empty list,
            // which hides the results list.
            val drugs = (result as? ProductSearchBean<*>)?.drugs?.filterIsInstance<ProductZYDrugItem>().orEmpty()
            searchAdapter.setNewData(drugs.toMutableList())
            binding.rvSearchList.setVisibleOrGone(drugs.isNotEmpty())
        }
    }

    /** A picked herb joins the recipe once, with no dose yet. */
    private fun pick(drug: ProductZYDrugItem) {
        // Duplicates are matched by pharmacopoeiaId: picking a herb already in the recipe only
        // shows a toast, yet the search text is still cleared.
        if (RecipeSession.drugList.any { it.pharmacopoeiaId == drug.pharmacopoeiaId }) {
            ToastUtil.showToast("药品已存在！")
        } else {
            // A copy is added rather than the search result itself, with quantity set to empty so
            // the row starts with no dose.
            drugAdapter.data.add(drug.deepCopy(drug).apply { quantity = "" })
            drugAdapter.notifyDataSetChanged()
        }
        footBinding.etAddDrug.setText("")
        refreshState()
    }

    private fun refreshState() {
        footBinding.tvPriceHint.setVisibleOrGone(drugAdapter.data.isNotEmpty())
    }

    private fun next() {
        if (RecipeSession.drugList.isEmpty()) {
            ToastUtil.showToast("请添加药品")
            return
        }
        if (drugAdapter.hasEmptyQuantity()) {
            ToastUtil.showToast("药品数量不能设置为0")
            return
        }
        // the usage page (DrugUserZYActivity) reads the recipe from RecipeSession
        startActivity(Intent().setClassName(this, "com.bridavo.doctor.ui.recipe.zhong.DrugUserZYActivity"))
    }

    /** The herbs found: name and price per unit. */
    private class SearchAdapter : BaseQuickAdapter<ProductZYDrugItem, BaseViewHolder>(R.layout.adapter_add_drugs_search_write) {
        override fun convert(helper: BaseViewHolder, item: ProductZYDrugItem) {
            helper.setText(R.id.tv_name, item.productName)
            // Shows the price per unit; for example, salesPrice 12.5 with unit "g" gives
            // "¥12.5/g".
            helper.setText(R.id.tv_sales_price, "¥${item.salesPrice}/${item.unit}")
        }
    }
}
