/*
 * Maps an action string to an activity call: AIAnalyze shows the AI assistance, InquirySheet opens
 * the sheet history as CiteBzzs, and any other string is ignored.
 */
package com.bridavo.doctor.ui.recipe

import com.bridavo.doctor.ui.inquiry.InquiryType

/**
 * 问诊动作监听器
 */
class InquiryActionListener(private val activity: RecipeCreateActivity) : (String) -> Unit {
    override fun invoke(action: String) {
        when (action) {
            "AIAnalyze" -> RecipeCreateActivity.callShowAiAuxiliary(activity)
            "InquirySheet" -> RecipeCreateActivity.callOpenSheetHistory(activity, InquiryType.CiteBzzs)
        }
    }
}
