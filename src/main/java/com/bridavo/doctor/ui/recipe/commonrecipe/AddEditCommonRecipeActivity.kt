/*
 * Builds a common recipe in steps that share state through UsageCache. initView starts the cache
 * with the dosage type, and typing in the list's add row searches through WriteRecipeViewModel.
 * Chosen results are inserted into the list, and the next-step row stores the valid drugs in the
 * cache before opening CommonDrugUseActivity. When event code 29 arrives, the name popup runs, and
 * save reads the type, drugs and usage back from the cache to build the request body.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.ApiClient
import app.doctor.core.event.AppEvent
import app.doctor.core.ui.recipe.cache.UsageCache
import app.util.ToastUtil
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityCommonRecipeDrugAddBinding
import com.bridavo.doctor.ui.recipe.adapter.common.CommonAddDrugsSearchAdapter
import com.bridavo.doctor.ui.recipe.adapter.common.CommonRecipeAddDrugsAdapter
import com.bridavo.doctor.ui.recipe.viewmodel.WriteRecipeViewModel

/**
 * 新建常用方：搜索并添加药品、填写剂量 → 用法用量（CommonDrugUseActivity）→ 命名保存 → 添加成功。
 * 剂型由 intent 的 recipeType 给出（YP 饮片，其它为颗粒），默认饮片。
 */
class AddEditCommonRecipeActivity : BaseVBActivity<ActivityCommonRecipeDrugAddBinding>() {

    private val viewModel by viewModels<WriteRecipeViewModel>()
    private val drugsAdapter by lazy { CommonRecipeAddDrugsAdapter() }
    private val searchAdapter by lazy { CommonAddDrugsSearchAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything reads the cache; the type set here decides the search type and
        // the saved dosageForm.
        UsageCache.start(intent.getStringExtra("recipeType") ?: "YP")
        binding.titleBarView.setTitle("新增常用方")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.rvDrugsList.layoutManager = LinearLayoutManager(this)
        binding.rvDrugsList.adapter = drugsAdapter
        binding.rvSearchList.layoutManager = LinearLayoutManager(this)
        binding.rvSearchList.adapter = searchAdapter
        // 最后两行是“添加药品”输入行（-1）和下一步按钮行（-20）
        drugsAdapter.setNewData(mutableListOf(DrugZYBean(pharmacopoeiaId = -1), DrugZYBean(pharmacopoeiaId = -20)))
        // A blank keyword clears the results without a request. Otherwise YP searches herbal and
        // any other type searches grain.
        drugsAdapter.setAddDrugTextChangedListener { _, text ->
            val keyword = text.toString().trim()
            if (keyword.isBlank()) searchAdapter.setNewData(null)
            else viewModel.searchMedicine(if (UsageCache.getRecipeType() == "YP") "herbal" else "grain", keyword)
        }
    }

    override fun observeData() {
        // Uses the list field when present, otherwise records.
        viewModel.searchResults.observe(this) { searchAdapter.setNewData(it?.list ?: it?.records) }
        // Saving is started by this event rather than by a result returned from
        // CommonDrugUseActivity.
        observeEvent { if (it is AppEvent && it.code == 29) askNameAndSave() }
    }

    override fun initListener() {
        // The search results and the add-drug input are cleared only when insertDrugAt reports
        // that the drug was added.
        searchAdapter.setOnItemClickListener { _, _, position ->
            if (drugsAdapter.insertDrugAt(searchAdapter.getItem(position))) {
                searchAdapter.setNewData(null)
                drugsAdapter.clearAddDrugInput()
            }
        }
        drugsAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // removeDrugAt receives both the item and its position.
                R.id.iv_delete -> drugsAdapter.removeDrugAt(drugsAdapter.getItem(position), position)
                R.id.tv_send -> toUsage()
            }
        }
    }

    private fun toUsage() {
        // The checks run in order, no valid drugs first and then a zero quantity. Either one stops
        // before the cache is written.
        val drugs = drugsAdapter.getValidDrugs()
        if (drugs.isEmpty()) {
            ToastUtil.showToast("请添加药品")
            return
        }
        if (drugsAdapter.hasEmptyQuantity()) {
            ToastUtil.showToast("药品数量不能设置为0")
            return
        }
        UsageCache.setRecipeData(drugs)
        startActivity(Intent(this, CommonDrugUseActivity::class.java))
    }

    /** 用法用量已确认：输入方案名称后保存 */
    private fun askNameAndSave() {
        // The popup uses a custom layout, and cancel is null, so closing it does nothing.
        XPopup.Builder(this)
            .asInputConfirm("常用方名称", null, null, "请输入名称", { name ->
                if (name.isBlank()) ToastUtil.showToast("请输入名称") else save(name.trim())
            }, null, R.layout.popup_change_common_name_input)
            .show()
    }

    private fun save(name: String) {
        // If the cache holds no usage bean, every usage field in the body is sent as null.
        val usage = UsageCache.getUsageBean()
        val body = hashMapOf<String, Any?>(
            "programName" to name,
            "dosageForm" to UsageCache.getRecipeType(),
            "drugs" to UsageCache.getRecipeData(),
            "number" to usage?.number,
            "medicineUsage" to usage?.medicineUsage,
            "medicineFreq" to usage?.medicineFreq,
            "dosage" to usage?.dosage,
            "medicationTime" to usage?.medicationTime,
            "contraindications" to usage?.contraindications
        )
        showLoading()
        // A null reply only hides the loading. On success, CommonAddSuccessActivity opens without
        // this screen being finished.
        viewModel.request({ ApiClient.doctorApi().editCommonProgramme(body) }, showLoading = true).observe(this) {
            hideLoading()
            if (it != null) startActivity(Intent(this, CommonAddSuccessActivity::class.java))
        }
    }
}
