/*
 * Keeps a single shared editing session for a recipe project. loadProject copies a
 * RecipeProjectBean's pharmacy, extra info and drug items into mutable fields, which callers edit
 * through the accessors. saveProject or buildProject then turn those fields back into a bean.
 * saveProject stores copies through CiteBeanStore, while buildProject hands out the session's own
 * objects, so later edits show through that bean. Because this is an object, every caller shares
 * the same state until reset() or the next load.
 */
package app.recipe.session

import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.ProgrammeInvokerInfo
import com.bridavo.doctor.bean.recipe.UsageBean
import com.bridavo.doctor.bean.recipe.base.ProductExtraInfo
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem

import app.helper.FeeTypeHolder
import app.recipe.CiteBeanStore

import unnamed.RecipeTypeBean

import java.util.ArrayList
import java.util.HashMap

object RecipeSession {

    var projectBean: RecipeProjectBean? = null

    @get:JvmName("recipeTypeValue")
    var recipeType: RecipeTypeBean? = null

    @get:JvmName("pharmacyValue")
    var pharmacy: PharmacyBean? = null

    @get:JvmName("numberValue") @set:JvmName("numberValue")
    var number: Int? = 0 //剂数
    @get:JvmName("usageValue") @set:JvmName("usageValue")
    var usage: UsageBean? = defaultUsage() //用法用量
    @get:JvmName("programmeInvokerValue") @set:JvmName("programmeInvokerValue")
    var programmeInvoker: ProgrammeInvokerInfo? = null //引用经方
    @get:JvmName("processMethodValue") @set:JvmName("processMethodValue")
    var processMethod: ProcessMethodBean? = null //特殊煎法
    @set:JvmName("invokeRecipeValue")
    var invokeRecipe = false //调方


    @set:JvmName("drugListValue")
    var drugList: MutableList<ProductZYDrugItem> = ArrayList()

    fun getRecipeType(): RecipeTypeBean? = recipeType
    fun getPharmacy(): PharmacyBean? = pharmacy
    fun getNumber(): Int? = number
    fun setNumber(value: Int?) { number = value }
    fun getUsage(): UsageBean? = usage
    fun setUsage(value: UsageBean?) { usage = value }
    fun getProgrammeInvoker(): ProgrammeInvokerInfo? = programmeInvoker
    fun setProgrammeInvoker(value: ProgrammeInvokerInfo?) { programmeInvoker = value }
    fun getProcessMethod(): ProcessMethodBean? = processMethod
    fun setProcessMethod(value: ProcessMethodBean?) { processMethod = value }
    fun setInvokeRecipe(value: Boolean) { invokeRecipe = value }
    /**
     * Copies the incoming list into a new mutable list, so later changes to the caller's list do
     * not reach the session.
     */
    fun setDrugList(list: List<ProductZYDrugItem>) { drugList = list.toMutableList() }
    fun setProject(bean: RecipeProjectBean) = loadProject(bean)


    /** 载入处方：记下 projectBean 与 recipeType，复制药房、附加信息与中药药品；没有药房时取默认药房。 */
    fun loadProject(bean: RecipeProjectBean) {
        // Fields the bean lacks, such as extra info or drugs, would otherwise keep the previous
        // project's values. drugList is appended to, not replaced.
        // Taken before reset(), because a bean from buildProject shares drugList with this session.
        val sourceDrugs = bean.productDrugList?.toList()
        reset()
        projectBean = bean
        // Uses let without ?., so a null recipeType on the bean also overwrites the session's
        // value.
        bean.recipeType.let { recipeType = it }
        pharmacy = bean.pharmacy?.copy()

        bean.productExtraInfo?.let { extra ->
            number = extra.number
            usage = extra.usageBean?.copy()
            programmeInvoker = extra.programmeInvokerInfo?.copy()
            processMethod = extra.selectProcessMethod?.copy()
            invokeRecipe = extra.isInvokeRecipe
        }

        // Each kept item is replaced by its deepCopy result before being added, rather than adding
        // the bean's item itself.
        sourceDrugs
            ?.filterIsInstance<ProductZYDrugItem>()
            ?.map { it.deepCopy(it) }
            ?.let { drugList.addAll(it) }
        // Runs last, so the fallback applies only when the bean had no pharmacy, and it is looked
        // up with the recipe type just loaded.
        if (pharmacy == null) pharmacy = CiteBeanStore.defaultPharmacy(recipeType)
    }

    /** 清空暂存；projectBean 与 recipeType 不在此重置 */
    fun reset() {
        pharmacy = null
        number = null
        usage = defaultUsage()
        programmeInvoker = null
        processMethod = null
        invokeRecipe = false
        drugList.clear()
    }


    /**
     * Reads the given bean, not the session fields; only feeTypeCode comes from CiteBeanStore's
     * current selection, so a null bean yields a map holding just feeTypeCode, which may itself be
     * null.
     */
    fun toRequestMap(bean: RecipeProjectBean?): HashMap<String, Any?> {
        val map: HashMap<String, Any?> = hashMapOf()
        val feeType = CiteBeanStore.selectedFeeType()
        map["feeTypeCode"] = feeType?.feeTypeCode
        bean?.let {
            val pharmacyBean = bean.pharmacy
            pharmacyBean?.pharmacyId?.let {
                map["pharmacyId"] = it.toInt()
            }
            // Each drug is reduced to pharmacopoeiaId, productName and quantity; the "drugs" key
            // is written even when the bean's list is null.
            map["drugs"] = bean.productDrugList?.map {
                hashMapOf<String, Any?>().apply {
                    this["pharmacopoeiaId"] = it.pharmacopoeiaId
                    this["productName"] = it.productName
                    this["quantity"] = it.quantity
                }
            }

            val productExtraInfo = bean.productExtraInfo
            productExtraInfo?.let {
                val programmeInvokerInfo = it.programmeInvokerInfo //经典方
                // programmeClassicalId is sent only when FeeTypeHolder.isClassical accepts the
                // programme type; other invoked programmes add nothing.
                if (programmeInvokerInfo != null && FeeTypeHolder.isClassical(programmeInvokerInfo.programmeType)) {
                    map["programmeClassicalId"] = programmeInvokerInfo.programmeId
                }
                // Written whenever extra info exists, even if the number is null.
                map["number"] = it.number
                val processMethodBean = it.selectProcessMethod
                processMethodBean?.let { processMethod ->
                    map["processId"] = processMethod.processId
                }
            }
        }
        return map
    }


    /**
     * Builds a fresh instance on each call, so the initial value and every reset() get separate
     * UsageBean objects.
     */
    fun defaultUsage(): UsageBean {
        val usageBean = UsageBean()
        usageBean.medicineUsage = "口服"
        usageBean.medicineFreq = "每日一剂"
        usageBean.dosage = "一剂二服"
        usageBean.medicationTime = "饭后服用"
        return usageBean
    }

    /** 把当前编辑内容的副本写回 projectBean（没有时新建一个）并交给 CiteBeanStore */
    fun saveProject() {
        (projectBean ?: RecipeProjectBean(recipeType)).apply {
            // When a project was loaded, that same bean instance is mutated in place, so anyone
            // holding it sees the saved contents; any cost estimate on it is dropped.
            costEstimateBean = null
            pharmacy = RecipeSession.pharmacy?.copy()
            productExtraInfo = ProductExtraInfo(
                number,
                usage?.copy(),
                programmeInvoker?.copy(),
                processMethod?.copy(),
                invokeRecipe
            )
            // Items pass through deepCopy as in loadProject, so the stored bean does not share the
            // session's list.
            productDrugList = drugList.map { it.deepCopy(it) }.toMutableList()
        }.also { CiteBeanStore.putProject(it) }
    }

    /** 用当前编辑内容（不复制）新建一个 RecipeProjectBean */
    fun buildProject(): RecipeProjectBean =
        RecipeProjectBean(recipeType).apply {
            costEstimateBean = null
            // Pharmacy, drug list and extra-info parts are the session's own objects, so later
            // session edits, including the clear() in reset(), change this bean too.
            pharmacy = RecipeSession.pharmacy
            productDrugList = drugList
            productExtraInfo = ProductExtraInfo(number, usage, programmeInvoker, processMethod, invokeRecipe)
        }


}
