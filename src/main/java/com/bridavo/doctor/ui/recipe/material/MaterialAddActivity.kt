/*
 * Edits the material list of a recipe held in MaterialStore. The adapter shows that list and
 * reloads it from the store on every resume, so changes made on the usage or search screens show
 * up here. Rows can be deleted, opened for usage editing, or added through the footer's search
 * entry, and the pharmacy can be switched when allowed. Completing runs local checks, then asks
 * the view model to validate stock. The response either shows a reason, offers to split into
 * per-pharmacy recipes, or clears the store and returns to RecipeCreateActivity.
 */
package com.bridavo.doctor.ui.recipe.material

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.recipe.base.StockValidResp
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMaterialAddBinding
import com.bridavo.doctor.databinding.FootAddMaterialSearchBinding
import com.bridavo.doctor.ui.recipe.RecipeCreateActivity
import com.bridavo.doctor.ui.recipe.adapter.xi.AddDrugXiAdapter
import com.bridavo.doctor.ui.recipe.dialog.PharmacySwitchPopupView
import app.base.ui.setOnClickListener
import app.doctor.core.dialog.DialogHelper
import app.util.ToastUtil
import app.util.setVisibleOrGone
import app.helper.FeeTypeHolder
import app.recipe.CiteBeanStore
import lib.app.core.recipe.store.material.MaterialStore
import lib.app.core.recipe.store.material.MaterialViewModel
import app.util.ActivityNavigator

/**
 * 添加材料
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class MaterialAddActivity : BaseVBActivity<ActivityMaterialAddBinding>() {

    private val viewModel: MaterialViewModel by viewModels()
    private val drugAdapter by lazy { AddDrugXiAdapter() }
    private val footBinding by lazy { FootAddMaterialSearchBinding.inflate(layoutInflater) }
    /**
     * Read once, on first use. It falls back to an empty list when no pharmacy info exists. Its
     * size decides whether switching is offered, and it feeds the picker.
     */
    private val pharmacyList: List<PharmacyBean> by lazy {
        CiteBeanStore.getPharmacyIdsInfo()?.ziFee ?: arrayListOf()
    }

    companion object {
        fun start(fromActivity: Activity?) {
            fromActivity?.startActivity(Intent(fromActivity, MaterialAddActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the adapter from the shared store each time the screen returns. refreshDrugState
        // then recomputes the footer hint, the total and the add entry.
        drugAdapter.setNewData(MaterialStore.drugList)
        refreshDrugState()
    }

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)
        binding.apply {
            if (CiteBeanStore.isShowPharmacy()) {
                llPharmacySwitch.setVisibleOrGone(true)
                tvPharmacyName.text = MaterialStore.pharmacy?.pharmacyName
                // Switching is allowed only for the self-pay fee type with more than one pharmacy.
                // For example, two pharmacies under another fee type hide the arrow and disable
                // the row.
                val mulPharmacy = FeeTypeHolder.isSelfPay(CiteBeanStore.getFeeType()) && pharmacyList.size > 1
                ivPharmacyArrow.setVisibleOrGone(mulPharmacy)
                llPharmacySwitch.isEnabled = mulPharmacy
            }
            rvDrugsList.layoutManager = LinearLayoutManager(rvDrugsList.context)
            rvDrugsList.adapter = drugAdapter
            // The footer carries the search entry, the price hint and the add entry that
            // refreshDrugState toggles.
            drugAdapter.addFooterView(footBinding.root)
        }
        drugAdapter.setOnAddListener { updateTotalPrice() }
        drugAdapter.setOnItemClickListener { _, _, position ->
            drugAdapter.getItem(position)?.let {
                currentFocus?.clearFocus()
                // Marks the tapped item as selected in the store, then opens the usage screen for
                // its pharmacopoeiaId.
                MaterialStore.select(it)
                MaterialDrugUserActivity.start(this, it.pharmacopoeiaId)
            }
        }
        drugAdapter.setOnItemChildClickListener { _, view, position ->
            val rowData = drugAdapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.iv_delete) {
                // Removes the row from the adapter's data and redraws the whole list.
                // refreshDrugState then updates the hint, the total and the 20-item limit.
                drugAdapter.data.remove(rowData)
                drugAdapter.notifyDataSetChanged()
                refreshDrugState()
            }
        }
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // The bottom bar is hidden while the soft keyboard is visible and shown again when it
            // closes.
            binding.flBottom.setVisibility(if (KeyboardUtils.isSoftInputVisible(this)) View.GONE else View.VISIBLE)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            setOnClickListener(ivBack, llPharmacySwitch, tvComplete, footBinding.tvSearch) { v ->
                when (v) {
                    ivBack -> {
                        onBackPressed()
                    }

                    llPharmacySwitch -> {
                        showPharmacyPicker()
                    }

                    footBinding.tvSearch -> {
                        startActivity(Intent(this@MaterialAddActivity, MaterialSearchActivity::class.java))
                    }

                    tvComplete -> {
                        // The checks run in order, and the first failure shows a toast and stops.
                        // Stock validation starts only for a non-empty list with no zero quantity
                        // that passes the adapter's usage check.
                        if (drugAdapter.copyData().isEmpty()) {
                            ToastUtil.showToast("请添加材料")
                            return@setOnClickListener
                        }
                        if (drugAdapter.hasZeroQuantity()) {
                            ToastUtil.showToast("材料数量不能设置为0")
                            return@setOnClickListener
                        }
                        if (drugAdapter.hasAnyDosage()) {
                            ToastUtil.showToast("请完善用法用量")
                            return@setOnClickListener
                        }
                        // Passing true means a clean stock result clears the store and navigates
                        // back to the recipe screen.
                        checkStock(true)
                    }
                }
            }
        }
    }

    /** 列表为空时隐藏价格提示；达到 20 条时隐藏添加入口。 */
    private fun refreshDrugState() {
        val empty = drugAdapter.data.isEmpty()
        footBinding.tvPriceHint.visibility = if (empty) View.GONE else View.VISIBLE
        updateTotalPrice()
        // At 20 or more rows the add entry is hidden. For example, 19 rows keep it visible and 20
        // hide it.
        if (drugAdapter.data.size >= 20) {
            footBinding.llAddDrug.visibility = View.GONE
        } else {
            footBinding.llAddDrug.visibility = View.VISIBLE
        }
    }

    private fun updateTotalPrice() {
        // The total comes from the adapter. It is recomputed on every add callback and every
        // refreshDrugState.
        binding.tvTotalPrice.text = "¥${drugAdapter.calculateTotalPrice()}"
    }

    /** 切换取药药房：写入 [MaterialStore] 后重新校验库存。 */
    private fun showPharmacyPicker() {
        XPopup.Builder(this)
            .isViewMode(true)
            .asCustom(
                PharmacySwitchPopupView(
                    this, pharmacyList.toMutableList(), MaterialStore.pharmacy
                ) { drugStoreId ->
                    MaterialStore.pharmacy = drugStoreId
                    binding.tvPharmacyName.text = MaterialStore.pharmacy?.pharmacyName
                    // Rechecks stock for the new pharmacy with checkOnly false. A clean result
                    // therefore stays on this screen; only a reason toast or the split prompt can
                    // follow.
                    checkStock()
                })
            .show()
    }

    /** 校验库存；checkOnly 为 true 时校验通过后返回开方页。 */
    private fun checkStock(checkOnly: Boolean = false) {
        // This tests the store's list, not the adapter data. An empty store skips validation and
        // shows no loading.
        if (MaterialStore.drugList.isEmpty()) return
        showLoading()
        viewModel.validateStock(MaterialStore.getRecipeId()).observe(this) { resp ->
            dismissLoading()
            if (resp == null) return@observe
            drugAdapter.setNewData(MaterialStore.drugList)
            // The branches are exclusive and checked in order. A non-blank reason wins over
            // canSplit, and canSplit wins over completion. For example, a reason together with
            // canSplit true only shows the toast.
            when {
                !resp.reason.isNullOrBlank() -> ToastUtils.showShort(resp.reason)
                resp.canSplit == true -> {
                    dismissLoading()
                    showSplitConfirm(resp)
                }

                checkOnly -> {
                    MaterialStore.clear()
                    // The store is cleared even when RecipeCreateActivity is not in the stack. The
                    // jump back happens only when it is.
                    if (ActivityNavigator.isActivityInStack(RecipeCreateActivity::class.java)) {
                        ActivityNavigator.finishToActivity(
                            RecipeCreateActivity::class.java,
                            false,
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * For each split item, finds the store drug with the same pharmacopoeiaId; unmatched items are
     * skipped. Each matched drug goes into its own new RecipeProjectBean, which carries the
     * current project's comments and a copy of its presTypeBean. The current project bean is
     * passed as the recipe to replace.
     */
    private fun splitRecipes(stockValidBean: StockValidResp) {
        val recipeBeanList = ArrayList<RecipeProjectBean>()
        val controlRecipes = ArrayList<RecipeProjectBean>()
        stockValidBean.drugListForSplit?.map { item ->
            MaterialStore.drugList.firstOrNull {
                it.pharmacopoeiaId == item.pharmacopoeiaId
            }
                ?.apply {
                    reason = item.reason
                    productName = item.productName
                    // When the reason is "缺货", the drug keeps its stored price and available
                    // count. Only the reason and name are updated.
                    if (reason != "缺货") {
                        salesPrice = item.salesPrice
                        availableNum = item.availableNum
                    }
                    val newRecipeBean = RecipeProjectBean(MaterialStore.getRecipeType())
                    MaterialStore.getProjectBean()?.apply {
                        newRecipeBean.comments = comments
                        newRecipeBean.presTypeBean = presTypeBean?.copy()
                    }
                    newRecipeBean.productDrugList = arrayListOf(this)
                    recipeBeanList.add(newRecipeBean)
                }
        }
        MaterialStore.getProjectBean()?.run {
            controlRecipes.add(this)
        }
        CiteBeanStore.replaceRecipes(recipeBeanList, controlRecipes)
        // Clears the suggested-drug flag, which onBackPressed checks, before leaving.
        CiteBeanStore.getOpenRecipeInfo()?.isSuggestDrug = false
        finish()
    }

    private fun showSplitConfirm(stockValidBean: StockValidResp) {
        DialogHelper.showConfirm(
            "当前添加的材料不在同一个药房，是否同意按照药房自动拆分成多个处方？",
            tips = null, showTip = false, cancelString = "返回修改", confirmString = "同意拆分",
            confirm = { splitRecipes(stockValidBean) }, cancel = {
                drugAdapter.setNewData(MaterialStore.drugList)
            })
    }

    override fun onBackPressed() {
        val opInfo = CiteBeanStore.getOpenRecipeInfo()
        // All three conditions must hold: open recipe info exists, its suggested-drug flag is set,
        // and RecipeCreateActivity is in the stack. Otherwise the default back behaviour runs.
        if (opInfo != null && opInfo.isSuggestDrug && ActivityNavigator.isActivityInStack(RecipeCreateActivity::class.java)) {
            // 建议用药时直接回到开方页
            ActivityNavigator.finishToActivity(RecipeCreateActivity::class.java, true, true)
            return
        }
        super.onBackPressed()
    }
}
