/*
 * Edits the usage of one material or patent item held in an XiDrugSession: XiDrugDataCenter for
 * "patent", MaterialStore otherwise. The header shows the item and two amounts with +/- steppers.
 * The list below holds the method and frequency choices loaded from the usage dictionary. confirm
 * checks the amounts and choices, then writes quantity, dosage and usageDetail onto the item
 * object itself.
 */
package com.bridavo.doctor.ui.recipe.material

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.util.NumberUtils2
import app.util.ToastUtil
import app.viewmodel.RecipeViewModel
import com.bridavo.doctor.bean.recipe.DrugUsageBean
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.UsageDictBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMaterialDrugUserBinding
import com.bridavo.doctor.databinding.HeadviewDrugUsedYyclBinding
import com.bridavo.doctor.ui.recipe.adapter.DrugUsedAdapter
import lib.app.core.recipe.store.material.MaterialStore
import lib.app.core.recipe.store.material.XiDrugSession
import modules.doctor.app.ui.recipe.xi.XiDrugDataCenter

/**
 * 用法用量 of one material (or patent drug with dosageForm "patent"): the amount per use and the
 * total amount (each 1-999), the usage and the frequency. Confirming writes them to the item.
 */
class MaterialDrugUserActivity : BaseVBActivity<ActivityMaterialDrugUserBinding>() {

    companion object {
        fun start(activity: Activity?, pharmacopoeiaId: Int?, dosageForm: String = "material") {
            activity?.startActivity(Intent(activity, MaterialDrugUserActivity::class.java)
                .putExtra("pharmacopoeiaId", pharmacopoeiaId ?: 0).putExtra("dosageForm", dosageForm))
        }
    }

    private val viewModel by viewModels<RecipeViewModel>()
    private val usageAdapter by lazy { DrugUsedAdapter() }
    private val header by lazy { HeadviewDrugUsedYyclBinding.inflate(layoutInflater) }
    private val dosageForm by lazy { intent.getStringExtra("dosageForm") ?: "material" }
    private val session: XiDrugSession by lazy { if (dosageForm == "patent") XiDrugDataCenter else MaterialStore }
    /**
     * The session's selected item wins; the pharmacopoeiaId lookup is used only when nothing is
     * selected. If both give null, initView closes the page.
     */
    private val drug: DrugXiDetailBean? by lazy {
        session.selected ?: session.findDrug(intent.getIntExtra("pharmacopoeiaId", 0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val item = drug ?: return finish()
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.rvUse.adapter = usageAdapter
        usageAdapter.addHeaderView(header.root)
        header.tvDrugName.text = item.productName
        header.tvGuiGe.text = "规格：${item.standardDesc.orEmpty()}"
        header.tvCompany.text = item.productiveEnterprise
        header.tvSingleUnit.text = item.unit
        header.tvTotalUnit.text = item.unit
        // The dosage text is cut to its digits, e.g. "2片" gives "2". If no digits remain, or
        // dosage is null, the field starts at 1.
        ViewClickUtils.setText(header.etSingleCount, item.dosage?.filter { it.isDigit() }?.ifEmpty { null } ?: "1")
        ViewClickUtils.setText(header.etTotalCount, item.quantity?.ifEmpty { null } ?: "1")
        step(header.ivSingleAdd, header.etSingleCount, 1)
        step(header.ivSingleMinus, header.etSingleCount, -1)
        step(header.ivTotalCountAdd, header.etTotalCount, 1)
        step(header.ivTotalCountMinus, header.etTotalCount, -1)
        showLoading()
        // Loading stays up until the dictionary answers. A reply that isn't a UsageDictBean leaves
        // the usage list empty.
        viewModel.xiUsageDict(dosageForm).observe(this) { dict ->
            hideLoading()
            if (dict !is UsageDictBean) return@observe
            // confirm stores usageDetail as parts joined by the full-width comma. Part 0 becomes
            // the method default and part 1 the frequency default; the trailing "每次…" part is not
            // used.
            val chosen = item.usageDetail.orEmpty().split("，")
            usageAdapter.setNewData(mutableListOf(
                DrugUsageBean("用药方法", dict.medicineUsage, defaultString = chosen.getOrNull(0)),
                DrugUsageBean("给药频率", dict.medicineFreq, defaultString = chosen.getOrNull(1)),
            ))
        }
    }

    /** The +/- buttons change an amount by one, within 1-999. */
    private fun step(button: android.view.View, edit: EditText, by: Int) {
        button.setOnClickListener {
            // A step that would leave 1..999 (e.g. 1 - 1 = 0) leaves the text as it is.
            val value = NumberUtils2.parseIntSafe(edit.text.toString()) + by
            if (value in 1..999) ViewClickUtils.setText(edit, value.toString())
        }
    }

    override fun initListener() {
        binding.tvConfirm.setOnClickListener { confirm() }
    }

    private fun confirm() {
        val item = drug ?: return
        val single = NumberUtils2.parseIntSafe(header.etSingleCount.text.toString().trim())
        val total = NumberUtils2.parseIntSafe(header.etTotalCount.text.toString().trim())
        // The typed amounts are checked again, since the fields can also be edited by hand.
        if (single !in 1..999) {
            ToastUtil.showToast("单次用量限制输入范围 1-999")
            return
        }
        if (total !in 1..999) {
            ToastUtil.showToast("数量限制输入范围 1-999")
            return
        }
        val details = mutableListOf<String>()
        for (row in usageAdapter.data) {
            // The detail is the row's chosen options without "其它", plus the typed text when "其它"
            // is chosen and that text isn't blank, joined by ",". Example: ["口服","其它"] with "饭后"
            // gives "口服,饭后".
            val detail = (row.selectList.filter { it != "其它" } + listOfNotNull(row.otherInputStr?.takeIf { row.selectList.contains("其它") && it.isNotBlank() }))
                .joinToString(",")
            // An empty detail stops confirm only for a required row. An optional row still adds
            // "", so the method stays at position 0 and the frequency at position 1.
            if (detail.isEmpty() && !row.isOptional) {
                ToastUtil.showToast("请选择${row.title}")
                return
            }
            details.add(detail)
        }
        item.quantity = total.toString()
        item.dosage = "$single${item.unit.orEmpty()}"
        // Example: details ["口服","每日三次"], single 2 and unit 片 give dosage "2片" and usageDetail
        // "口服，每日三次，每次2片".
        item.usageDetail = (details + "每次${item.dosage}").joinToString("，")
        finish()
    }
}
