/*
 * Loads one prescription through RecipeViewModel.getPrescriptionDetail using the id extra. When
 * the result is a PrescriptionInfoResp, it inflates one of two layouts into the content container.
 * showDetail clears the container first, so a later delivery replaces the content instead of
 * stacking it.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.viewmodel.RecipeViewModel
import app.viewmodel.getPrescriptionDetail
import com.bridavo.doctor.bean.recipe.list.PrescriptionInfoResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRecipeDetailBinding
import com.bridavo.doctor.databinding.ViewStubRecipeDetailXiBinding
import com.bridavo.doctor.databinding.ViewStubRecipeDetailZhongBinding
import com.bridavo.doctor.ui.recipe.adapter.RecipeXiAdapter
import com.bridavo.doctor.ui.recipe.adapter.RecipeZhongAdapter

/**
 * 处方详情：中药（饮片、颗粒）显示药味与用法，其余剂型显示药品与用法用量
 */
class RecipeDetailActivity : BaseVBActivity<ActivityRecipeDetailBinding>() {

    companion object {
        fun start(activity: Activity?, id: String?) {
            // With a null activity nothing starts; a null id is still put into the intent.
            activity?.startActivity(Intent(activity, RecipeDetailActivity::class.java).putExtra("id", id))
        }
    }

    private val viewModel: RecipeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("处方详情")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        showLoading()
        // A result that is not a PrescriptionInfoResp, including null, only hides the loading and
        // leaves the container empty.
        viewModel.getPrescriptionDetail(intent.getStringExtra("id")).observe(this) {
            hideLoading()
            (it as? PrescriptionInfoResp)?.let { detail -> showDetail(detail) }
        }
    }

    private fun showDetail(detail: PrescriptionInfoResp) {
        binding.tvDosageFormName.text = detail.dosageFormName
        // Clearing first keeps a single content view even if the observer fires more than once.
        binding.flContent.removeAllViews()
        // Only the exact values herbal and grain choose the herbal layout; any other value, or
        // null, falls through to the else branch.
        if (detail.dosageForm == "herbal" || detail.dosageForm == "grain") {
            val zhong = ViewStubRecipeDetailZhongBinding.inflate(layoutInflater, binding.flContent, true)
            zhong.rvDrugsZy.adapter = RecipeZhongAdapter().apply { setNewData(detail.products?.toMutableList()) }
            // These fields are not wrapped in orEmpty, so a null prints as the text null, for
            // example 共null剂. The usage line below behaves the same way.
            zhong.tvDosageForm.text = "${detail.dosageFormName}  共${detail.number}剂"
            zhong.tvUsageDosage.text = "用法用量：${detail.medicineUsage}，${detail.medicineFreq}，${detail.dosage}"
            zhong.tvMedicationTime.text = "服药时间：${detail.medicationTime.orEmpty()}"
            zhong.tvContraindications.text = "用药禁忌：${detail.contraindications.orEmpty()}"
            zhong.tvProcessMethod.text = "加工方式：${detail.processMethod.orEmpty()}"
            zhong.tvComment.text = "备注：${detail.comments.orEmpty()}"
        } else {
            val xi = ViewStubRecipeDetailXiBinding.inflate(layoutInflater, binding.flContent, true)
            // This layout fills only the drug list, the form name and the note; the herbal usage
            // fields are not shown.
            xi.rvDrugsList.adapter = RecipeXiAdapter().apply { setNewData(detail.products?.toMutableList()) }
            xi.tvDosageForm.text = detail.dosageFormName
            xi.tvComment.text = "备注：${detail.comments.orEmpty()}"
        }
    }
}
