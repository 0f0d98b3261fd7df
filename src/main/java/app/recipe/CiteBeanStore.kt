package app.recipe

import app.helper.FeeTypeHolder
import app.util.EventPoster
import com.bridavo.doctor.bean.emr.EmrInfoBean
import com.bridavo.doctor.bean.event.recipe.RecipeProjectRenewalEvent
import com.bridavo.doctor.bean.inquiry.InquiryCiteBean
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.bridavo.doctor.bean.recipe.DiseasesOriginalBean
import com.bridavo.doctor.bean.recipe.PreAnalysisRequestBean
import com.bridavo.doctor.bean.recipe.PresTypeListBean
import com.bridavo.doctor.bean.recipe.RecipeInfoBean
import com.bridavo.doctor.bean.recipe.SuggestCiteBean
import com.bridavo.doctor.bean.recipe.medicare.DeptByMedicareBean
import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.bridavo.doctor.bean.recipe.medicare.PharmacyIdsInfo
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.bridavo.doctor.bean.recipe.base.OpenRecipeInfo
import unnamed.RecipeTypeBean
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

/**
 * The prescription being written: how it was opened, the patient, fee type, department, diagnosis,
 * record (EMR), signature, the cites it was opened with and its projects (one per dosage form).
 * Every change of the project list posts a RecipeProjectRenewalEvent, except removeProjects, whose
 * caller posts it.
 */
object CiteBeanStore {

    @get:JvmName("openRecipeInfoValue") @set:JvmName("openRecipeInfoValue")
    var openRecipeInfo: OpenRecipeInfo? = null

    var feeTypeBean: FeeTypeBean? = null

    @get:JvmName("patientInfoValue") @set:JvmName("patientInfoValue")
    var patientInfo: PatientInfo? = null

    var deptByMedicareBean: DeptByMedicareBean? = null

    @get:JvmName("diseasesOriginalValue") @set:JvmName("diseasesOriginalValue")
    var diseasesOriginal: DiseasesOriginalBean? = null

    val diagnosisBean: DiseasesOriginalBean? get() = diseasesOriginal

    /** What the next prescription takes over from the last one; kept by clear(). */
    @get:JvmName("recipeInfoValue") @set:JvmName("recipeInfoValue")
    var recipeInfo: RecipeInfoBean? = null

    /** The pharmacies of the organisation by fee type; none loaded means no pharmacy choice. */
    @get:JvmName("pharmacyIdsInfoValue")
    var pharmacyIdsInfo: PharmacyIdsInfo? = null

    private var presMark: String? = "mz"
    private var presTypeListBean: PresTypeListBean? = null
    private var emrInfo: EmrInfoBean? = null
    private var electronicSignature: String? = null
    private var inquiryCite: InquiryCiteBean? = null
    private var suggestCite: SuggestCiteBean? = null
    private val projects = mutableListOf<RecipeProjectBean>()

    /** Starts a new prescription. The cites are kept: the screen that opens the prescription sets them first. */
    fun clear() {
        openRecipeInfo = null
        feeTypeBean = null
        patientInfo = null
        deptByMedicareBean = null
        diseasesOriginal = null
        presMark = "mz"
        emrInfo = null
        electronicSignature = null
        projects.clear()
    }

    fun getOpenRecipeInfo(): OpenRecipeInfo? = openRecipeInfo
    fun setOpenRecipeInfo(info: OpenRecipeInfo?) { openRecipeInfo = info }

    fun getFeeType(): FeeTypeBean? = feeTypeBean
    fun feeType(): FeeTypeBean? = feeTypeBean
    fun selectedFeeType(): FeeTypeBean? = feeTypeBean
    fun setFeeType(feeType: FeeTypeBean?) { feeTypeBean = feeType }

    fun getPatientInfo(): PatientInfo? = patientInfo
    fun setPatientInfo(info: PatientInfo?) { patientInfo = info }

    fun setMedicareDept(dept: DeptByMedicareBean?) { deptByMedicareBean = dept }

    fun getDiseasesOriginal(): DiseasesOriginalBean? = diseasesOriginal
    fun setDiseasesOriginal(bean: DiseasesOriginalBean?) { diseasesOriginal = bean }

    fun setRecipeInfo(info: RecipeInfoBean?) { recipeInfo = info }

    /** The diagnosis being edited on the diagnosis page (the record editor saves it before opening the page). */
    fun load(): DiseasesOriginalBean? = diseasesOriginal
    fun save(bean: DiseasesOriginalBean) { diseasesOriginal = bean }

    /** The diagnoses as one line: their names (or typed descriptions), separated by "；". */
    fun diagnosisText(list: List<ClinicalDiagnosisBean>?): String =
        list.orEmpty().mapNotNull { it.name?.takeIf { name -> name.isNotBlank() } ?: it.diagnosisDesc }.joinToString("；")

    /** "mz" outpatient, "mb" chronic / serious disease. */
    fun getPresMark(): String? = presMark
    fun setPresMark(mark: String?) { presMark = mark }
    fun getMedicalType(): String? = presMark

    fun getPresTypeList(): PresTypeListBean? = presTypeListBean
    fun presTypeList(): PresTypeListBean? = presTypeListBean
    fun setPresTypeList(bean: PresTypeListBean?) { presTypeListBean = bean }
    fun savePresTypeList(bean: PresTypeListBean?) { presTypeListBean = bean }

    fun setEmrInfo(info: EmrInfoBean?) { emrInfo = info }
    /** The record to be saved with the prescription. */
    fun currentCite(): EmrInfoBean? = emrInfo

    fun setElectronicSignature(signature: String?) { electronicSignature = signature }

    fun getInquiryCite(): InquiryCiteBean? = inquiryCite
    fun inquiryCite(): InquiryCiteBean? = inquiryCite
    fun setInquiryCite(cite: InquiryCiteBean?) { inquiryCite = cite }
    fun save(cite: InquiryCiteBean?) { inquiryCite = cite }

    fun getSuggestCite(): SuggestCiteBean? = suggestCite
    fun setSuggestCite(cite: SuggestCiteBean?) { suggestCite = cite }
    fun save(cite: SuggestCiteBean?) { suggestCite = cite }

    fun getPharmacyIdsInfo(): PharmacyIdsInfo? = pharmacyIdsInfo
    fun isShowPharmacy(): Boolean = !pharmacyIdsInfo?.ziFee.isNullOrEmpty()

    /** The pharmacy a new project of this type takes: the first of the self-pay pharmacies. */
    fun defaultPharmacy(recipeType: RecipeTypeBean?): PharmacyBean? =
        if (recipeType?.type == "treatment") null else pharmacyIdsInfo?.ziFee?.firstOrNull()

    fun getPharmacy(recipeType: RecipeTypeBean?): PharmacyBean? = defaultPharmacy(recipeType)

    fun getRecipeProjects(): List<RecipeProjectBean> = projects

    fun getTreatmentProjects(): List<RecipeProjectBean> = projects.filter { it.recipeType?.type == "treatment" }

    /** Projects invoked from a platform (classical) programme. */
    fun getPlatformRecipeProjects(): List<RecipeProjectBean> =
        projects.filter { FeeTypeHolder.isClassical(it.productExtraInfo?.programmeInvokerInfo?.programmeType) }

    fun getSelectedRecipeTypes(): List<RecipeTypeBean> = projects.mapNotNull { it.recipeType }

    /** Adds the project, or keeps it where it is when it is already in the list (edited in place). */
    fun putProject(bean: RecipeProjectBean) {
        if (bean.itemId.isNullOrBlank()) bean.itemId = UUID.randomUUID().toString()
        if (projects.none { it === bean }) projects.add(bean)
        EventPoster.post(RecipeProjectRenewalEvent())
    }

    fun save(bean: RecipeProjectBean) = putProject(bean)

    fun removeProjects(list: List<RecipeProjectBean>) {
        projects.removeAll { project -> list.any { it === project } }
    }

    /** The split projects take the place of the ones they were split from. */
    fun splitProjects(canSplit: List<RecipeProjectBean>, unKeyXi: List<RecipeProjectBean>) = replaceRecipes(canSplit, unKeyXi)

    fun replaceRecipes(recipes: List<RecipeProjectBean>, controlRecipes: List<RecipeProjectBean>) {
        removeProjects(controlRecipes)
        recipes.forEach { if (it.itemId.isNullOrBlank()) it.itemId = UUID.randomUUID().toString() }
        projects.addAll(recipes)
        EventPoster.post(RecipeProjectRenewalEvent())
    }

    /** The sum of the projects' estimated prices. */
    fun maxAmount(): BigDecimal = projects.fold(BigDecimal.ZERO) { sum, project ->
        sum.add(project.costEstimateBean?.prescriptionPrice?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
    }.setScale(2, RoundingMode.HALF_UP)

    fun getTotalAmount(): String = maxAmount().toPlainString()

    /** One project as the server reads it: dosage form, pharmacy, herbal extras and drugs with quantities. */
    fun projectParams(bean: RecipeProjectBean): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>(
            "itemId" to bean.itemId,
            "dosageForm" to bean.recipeType?.type,
            "pharmacyId" to bean.pharmacy?.pharmacyId,
            "presType" to bean.presTypeBean?.name,
            "comments" to bean.comments,
        )
        bean.productExtraInfo?.let { extra ->
            map["number"] = extra.number
            map["processId"] = extra.selectProcessMethod?.processId
            map["usage"] = extra.usageBean
            extra.programmeInvokerInfo?.takeIf { FeeTypeHolder.isClassical(it.programmeType) }?.let {
                map["programmeClassicalId"] = it.programmeId
            }
        }
        map["drugs"] = bean.productDrugList?.map {
            val quantity = if (it is ServiceProductBean) it.count.toString() else it.quantity
            hashMapOf<String, Any?>("pharmacopoeiaId" to it.pharmacopoeiaId, "productName" to it.productName, "quantity" to quantity)
        }
        return map
    }

    /** The stock check of every project at once (collectValid). */
    fun buildCollectValidParams(): HashMap<String, Any> = hashMapOf(
        "feeTypeCode" to (feeTypeBean?.feeTypeCode ?: ""),
        "items" to projects.map { projectParams(it) },
    )

    /** The record to save: the patient's and the EMR's fields. */
    fun toParams(emr: EmrInfoBean?): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        openRecipeInfo?.patientId?.let { map["patientId"] = it }
        emr?.let { map["emr"] = it }
        return map
    }

    /** The prescription as submitted: how it was opened, fee type, department, diagnosis, record and projects. */
    fun buildSubmitParams(emrNo: String?, requestNo: String?): HashMap<String, Any?> = hashMapOf(
        "requestNo" to requestNo,
        "emrNo" to emrNo,
        "patientId" to openRecipeInfo?.patientId,
        "source" to openRecipeInfo?.source,
        "sourceNo" to openRecipeInfo?.sourceNo,
        "feeTypeCode" to feeTypeBean?.feeTypeCode,
        "medicareDeptId" to deptByMedicareBean?.id,
        "medicareCode" to deptByMedicareBean?.medicareCode,
        "presMark" to presMark,
        "diagnosisList" to diseasesOriginal?.diagnosisList,
        "visitType" to emrInfo?.visitType,
        "electronicSignature" to electronicSignature,
        "items" to projects.map { projectParams(it) },
    )

    /** The medical-insurance pre-audit: the prescription with the insurance parameters. */
    fun toRequestMap(bean: PreAnalysisRequestBean): HashMap<String, Any?> = buildSubmitParams(null, null).apply {
        put("longDoctorAdvice", bean.longDoctorAdvice)
        put("bearStatus", bean.bearStatus)
        put("typeOfInsurance", bean.typeOfInsurance)
        put("insuredType", bean.insuredType)
        put("populationCategory", bean.populationCategory)
        put("mdtrtId", bean.mdtrtId)
    }
}
