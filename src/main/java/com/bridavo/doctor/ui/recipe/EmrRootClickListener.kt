/*
 * Routes clicks from the EMR root layout and a few activity views to the matching action on
 * RecipeCreateActivity or to another screen. The clicked view is compared against each binding
 * field in order, and only the first match runs; a view that matches no branch does nothing.
 * Branches that open patient screens read the current patient from CiteBeanStore and do nothing
 * when no patient is set.
 */
package com.bridavo.doctor.ui.recipe

import android.view.View
import app.recipe.CiteBeanStore
import com.bridavo.doctor.databinding.LayoutEmrRootBinding
import com.bridavo.doctor.ui.emr.EmrListActivity
import com.bridavo.doctor.ui.inquiry.InquiryType
import com.bridavo.doctor.ui.recipe.medicare.InsuranceInformationInquiryActivity
import com.bridavo.doctor.ui.recipe.medicare.MedicalVisitRecordsActivity
import com.bridavo.doctor.ui.ysbhz.ExpertsListActivity

/**
 * 电子病历根布局点击监听器
 */
class EmrRootClickListener(
    private val binding: LayoutEmrRootBinding,
    private val activity: RecipeCreateActivity
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        // The branch conditions are evaluated top to bottom, so getItemBindingOf and getBinding
        // are looked up only when the earlier branches did not match.
        when (view) {
            // 费用类型选择
            binding.tvFeeType -> RecipeCreateActivity.callShowFeeTypePopup(activity)
            
            // 科室选择
            binding.tvDept -> RecipeCreateActivity.callSelectDept(activity)
            
            // 添加按钮
            RecipeCreateActivity.getItemBindingOf(activity).tvAdd -> RecipeCreateActivity.callAddItem(activity)
            
            // 就诊记录
            binding.tvMhsRecord -> {
                // Without a patient there is no ID card number to look up, so the click is
                // ignored.
                val patient = CiteBeanStore.getPatientInfo()
                if (patient != null) {
                    MedicalVisitRecordsActivity.start(activity, patient.patientIdCardNoText)
                }
            }
            
            // 参保信息
            binding.tvInsuranceInfo -> {
                val patient = CiteBeanStore.getPatientInfo()
                if (patient != null) {
                    // The fee type is optional here; a missing fee type or code is passed on as
                    // null.
                    val payInfoTypeCode = CiteBeanStore.getFeeType()?.feeTypeCode
                    InsuranceInformationInquiryActivity.start(
                        activity,
                        patient.patientIdCardNoText,
                        patient.patientName,
                        payInfoTypeCode
                    )
                }
            }
            
            // 既往病历
            binding.tvPastEmr -> {
                val patient = CiteBeanStore.getPatientInfo()
                if (patient != null) {
                    EmrListActivity.start(activity, patient.patientId.toString())
                }
            }
            
            // 完成
            activity.getBinding().tvComplete -> {
                // Signature handling runs only when callCanSubmit returns true; otherwise the
                // click does nothing here.
                if (RecipeCreateActivity.callCanSubmit(activity)) {
                    RecipeCreateActivity.callHandleSignature(activity, true)
                }
            }
            
            // 填写问诊单
            binding.tvWriteInquiry -> RecipeCreateActivity.callShowSheetPopup(activity)
            
            // 问诊报告
            binding.tvInquiryReport -> RecipeCreateActivity.callOpenSheetHistory(activity, InquiryType.Cite)
            
            // AI问诊
            RecipeCreateActivity.getItemBindingOf(activity).tvAiInquiry -> 
                RecipeCreateActivity.callOpenSheetHistory(activity, InquiryType.CiteZyjy)
            
            // 专家会诊
            binding.tvConsultation -> ExpertsListActivity.start(activity)
        }
    }
}
