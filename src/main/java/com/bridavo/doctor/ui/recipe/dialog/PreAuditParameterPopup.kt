/*
 * Collects pre-audit parameters in a centered dialog. The medical type is read-only and comes from
 * CiteBeanStore. Five other fields are filled by tapping them, which calls showDropDown; that
 * writes the chosen string straight into the tapped TextView. On confirm, the current texts are
 * read back and turned into a PreAnalysisRequestBean for onConfirm. The TextViews are therefore
 * the only state, and every mapped code depends on the displayed text matching the list strings
 * exactly.
 */
package com.bridavo.doctor.ui.recipe.dialog

import android.content.Context
import android.widget.TextView
import app.recipe.CiteBeanStore
import app.base.ui.clickWithTrigger
import app.util.appendLabel
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import com.bridavo.doctor.databinding.PopupPreAuditParameterBinding
import com.blankj.utilcode.util.ScreenUtils

class PreAuditParameterPopup(context: Context, private val onConfirm: (PreAnalysisRequestBean) -> Unit) :
    CenterPopupView(context) {

    private val viewBinding: PopupPreAuditParameterBinding by lazy {
        PopupPreAuditParameterBinding.bind(
            popupImplView
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Any value other than "mb", null included, shows "普通门诊".
        viewBinding.tvMedType.text =
            if (CiteBeanStore.getMedicalType() == "mb") "门诊慢/大病"
            else "普通门诊"

        appendLabel(viewBinding.tvMedTypeLabel, "医疗类别")
        appendLabel(viewBinding.tvDrordTypeLabel, "长期医嘱")
        appendLabel(viewBinding.tvMatnStasLabel, "生育状态")
        appendLabel(viewBinding.tvInsuTypeLabel, "险种类别")
        appendLabel(viewBinding.tvInsuplcTypeLabel, "参保类型")
        appendLabel(viewBinding.tvCrowdTypeLabel, "人群类别")

        // One handler serves all seven views. The when branches match the clicked view against
        // each binding field, so a view added here needs its own branch, or its click does
        // nothing.
        clickWithTrigger(
            viewBinding.tvConfirm,
            viewBinding.tvCancel,
            viewBinding.tvDrordType,
            viewBinding.tvMatnStas,
            viewBinding.tvInsuType,
            viewBinding.tvInsuplcType,
            viewBinding.tvCrowdType,
        ) {
            when (it) {
                viewBinding.tvConfirm -> {
                    onConfirm.invoke(
                        PreAnalysisRequestBean().apply {
                            longDoctorAdvice = if (viewBinding.tvDrordType.text == "是") "1" else "0"
                            // Maps the five labels to "0" through "4" in the order they appear in
                            // the drop-down list. For example, picking "妊娠期" sends "3". Any other
                            // text, such as an initial layout value the user never changed, falls
                            // back to "0", the same code as "未知".
                            bearStatus = when (viewBinding.tvMatnStas.text.toString()) {
                                "未知" -> "0"
                                "非妊娠期或哺乳期" -> "1"
                                "近期有生育计划" -> "2"
                                "妊娠期" -> "3"
                                "哺乳期" -> "4"
                                else -> "0"
                            }
                            // These three fields send the displayed text itself, not a code, so
                            // the drop-down strings are exactly what the request carries. If the
                            // user never picks, whatever the layout initially shows is sent
                            // unchanged.
                            typeOfInsurance = viewBinding.tvInsuType.text.toString()
                            insuredType = viewBinding.tvInsuplcType.text.toString()
                            populationCategory = viewBinding.tvCrowdType.text.toString()
                        })
                    // onConfirm gets the request before dismiss() runs.
                    dismiss()
                }

                viewBinding.tvCancel -> dismiss()
                viewBinding.tvDrordType -> {
                    showDropDown(viewBinding.tvDrordType, listOf("是", "否"))
                }

                viewBinding.tvMatnStas -> {
                    showDropDown(
                        viewBinding.tvMatnStas,
                        listOf(
                            "未知",
                            "非妊娠期或哺乳期",
                            "近期有生育计划",
                            "妊娠期",
                            "哺乳期",
                        )
                    )
                }

                viewBinding.tvInsuType -> {
                    showDropDown(viewBinding.tvInsuType, listOf("医疗", "工伤", "生育"))
                }

                viewBinding.tvInsuplcType -> {
                    showDropDown(viewBinding.tvInsuplcType, listOf("市医保", "省医保", "省内异地", "省外异地"))
                }

                viewBinding.tvCrowdType -> {
                    showDropDown(viewBinding.tvCrowdType, listOf("职工", "居民"))
                }
            }
        }
    }

    /**
     * Anchors a DropDownBoxPopup at view with no shadow background. The lambda passed to it sets
     * view.text to the string it receives, and that text is where the confirm branch later reads
     * the value. The function is public, so callers outside the dialog can reuse it for any
     * TextView.
     */
    fun showDropDown(view: TextView, list: List<String>) {
        XPopup.Builder(context)
            .atView(view)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(DropDownBoxPopup(context, list) { view.text = it }).show()
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 80% of ScreenUtils.getScreenWidth(). For example, 1080 gives 864.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pre_audit_parameter
    }
}
