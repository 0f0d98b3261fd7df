package app.helper

import app.recipe.CiteBeanStore
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean

/**
 * Rules about fee types, prescription sources, programmes and dosage forms that the prescribing
 * screens share.
 */
object FeeTypeHolder {

    /** Fee types paid by the patient or collected outside medical insurance; every other one is pre-audited. */
    private val NOT_INSURED = listOf("ziFee", "waiPeiChuFang", "fenQiDaiShou")

    /** A prescription opened from anywhere but the fast-prescribing entry belongs to an online (revisit) inquiry. */
    fun isInternetDiagnosis(source: String?): Boolean = !source.isNullOrBlank() && source != "快速开方"

    fun isRevisitSource(source: String?): Boolean = isInternetDiagnosis(source)

    fun getFeeType(): FeeTypeBean? = CiteBeanStore.getFeeType()

    fun getDefaultFeeType(): FeeTypeBean = FeeTypeBean("ziFee", "自费", "自费")

    fun isSelfPay(feeType: FeeTypeBean?): Boolean = feeType?.feeTypeCode == "ziFee"

    fun isPreAuditFeeType(code: String?): Boolean = !code.isNullOrBlank() && code !in NOT_INSURED

    /** The platform's classical programmes (open or secret). */
    fun isClassical(programmeType: String?): Boolean = programmeType == "classical" || programmeType == "secrecyClassical"

    /** A recipe invoked from a programme keeps its drugs: it opens at the usage page. */
    fun isUserProgramme(programmeType: String?): Boolean = !programmeType.isNullOrBlank()

    fun getDosageFormName(dosageForm: String?): String = when (dosageForm) {
        "herbal" -> "中药饮片"
        "grain" -> "中药颗粒"
        "patent" -> "中西成药"
        "material" -> "医用材料"
        "treatment" -> "服务项目"
        else -> ""
    }
}
