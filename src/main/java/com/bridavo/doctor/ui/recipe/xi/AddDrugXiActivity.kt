/*
 * Shows the drugs held by XiDrugDataCenter, lets the doctor delete rows, open a drug's usage page
 * or search for more, and keeps the total price current. onResume reloads the rows from the center
 * each time the page returns, so edits made on the search and usage pages appear here. 完成 runs
 * local checks, then a stock check on the built project, and only a check with no overall reason
 * saves the project and closes the page.
 */
package com.bridavo.doctor.ui.recipe.xi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.recipe.CiteBeanStore
import app.util.ToastUtil
import app.util.setVisibleOrGone
import app.viewmodel.RecipeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.recipe.base.StockValidResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAddDrugXiBinding
import com.bridavo.doctor.databinding.FootAddMaterialSearchBinding
import com.bridavo.doctor.ui.recipe.adapter.xi.AddDrugXiAdapter
import com.bridavo.doctor.ui.recipe.material.MaterialDrugUserActivity
import com.bridavo.doctor.ui.recipe.material.MaterialSearchActivity
import com.jupin.yishibang.doctor.R
import modules.doctor.app.ui.recipe.xi.XiDrugDataCenter

/**
 * 中西成药：the drugs of the patent / western medicine project being written (XiDrugDataCenter), with
 * their quantities and usage. 完成 checks them and their stock, then puts the project into the
 * prescription.
 */
class AddDrugXiActivity : BaseVBActivity<ActivityAddDrugXiBinding>() {

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, AddDrugXiActivity::class.java))
        }
    }

    private val viewModel by viewModels<RecipeViewModel>()
    private val drugAdapter by lazy { AddDrugXiAdapter() }
    private val footBinding by lazy { FootAddMaterialSearchBinding.inflate(layoutInflater) }

    override fun onResume() {
        super.onResume()
        // back from the search or usage page
        drugAdapter.setNewData(XiDrugDataCenter.drugList)
        refreshState()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.rvDrugsList.adapter = drugAdapter
        drugAdapter.addFooterView(footBinding.root)
        // Changing a row's unit alters its price, so the footer hint and the total are recomputed.
        drugAdapter.setChangeUnitListener { refreshState() }
        // The center is told which drug is being edited before its usage page opens; the new
        // values show when onResume reloads the rows.
        drugAdapter.setOnItemClickListener { _, _, position ->
            drugAdapter.getItem(position)?.let {
                XiDrugDataCenter.select(it)
                MaterialDrugUserActivity.start(this, it.pharmacopoeiaId, "patent")
            }
        }
        drugAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete && position in drugAdapter.data.indices) {
                drugAdapter.data.removeAt(position)
                drugAdapter.notifyDataSetChanged()
                refreshState()
            }
        }
    }

    override fun initListener() {
        ViewClickUtils.setOnClickListeners(footBinding.tvSearch, binding.tvComplete) {
            if (it == footBinding.tvSearch) MaterialSearchActivity.start(this, "patent") else complete()
        }
    }

    private fun refreshState() {
        footBinding.tvPriceHint.setVisibleOrGone(drugAdapter.data.isNotEmpty())
        binding.tvTotalPrice.text = "¥${drugAdapter.calculateTotalPrice()}"
    }

    private fun complete() {
        // The three checks run in this order, and each stops at its first failure with a toast,
        // before any network call.
        if (drugAdapter.copyData().isEmpty()) {
            ToastUtil.showToast("请添加药品")
            return
        }
        if (drugAdapter.hasZeroQuantity()) {
            ToastUtil.showToast("药品数量不能设置为0")
            return
        }
        if (drugAdapter.hasAnyDosage()) {
            ToastUtil.showToast("请完善用法用量")
            return
        }
        showLoading()
        // A response of any other type only hides the loading view and leaves the page open.
        viewModel.patentStockCheck(XiDrugDataCenter.buildProject()).observe(this) { resp ->
            hideLoading()
            if (resp !is StockValidResp) return@observe
            // Each checked drug's reason and available number are copied onto the center's drug
            // with the same pharmacopoeiaId, and the rows are redrawn to show them even when the
            // check fails.
            resp.drugList?.forEach { checked ->
                XiDrugDataCenter.findDrug(checked.pharmacopoeiaId)?.let { it.reason = checked.reason; it.availableNum = checked.availableNum }
            }
            drugAdapter.notifyDataSetChanged()
            if (!resp.reason.isNullOrBlank()) {
                ToastUtils.showShort(resp.reason)
                return@observe
            }
            // Saving, clearing the suggest-drug flag on the open recipe, clearing the center and
            // finishing all run only when the overall reason is blank.
            XiDrugDataCenter.saveProject()
            CiteBeanStore.getOpenRecipeInfo()?.isSuggestDrug = false
            XiDrugDataCenter.clear()
            finish()
        }
    }
}
