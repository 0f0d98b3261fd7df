/*
 * Holds the common recipe being edited as one process-wide state. start() resets it with a dosage
 * form. The new-recipe and usage screens then read and write the drugs and the usage through plain
 * getters and setters.
 */
package app.doctor.core.ui.recipe.cache

import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.bean.recipe.UsageBean

/**
 * 常用方编辑中的数据：剂型（YP 饮片，其它为颗粒）、药品和用法用量。
 * 由新建常用方页写入，用法用量页读写。
 */
object UsageCache {

    /**
     * Before any start(), the form is YP.
     */
    private var recipeType: String? = "YP"
    private var recipeData: List<DrugZYBean>? = null
    private var usageBean: UsageBean? = null

    /** 开始编辑一个新的常用方：剂型为 type，药品与用法清空 */
    fun start(type: String?) {
        // A null type is stored as given and does not fall back to YP.
        recipeType = type
        recipeData = null
        usageBean = null
    }

    fun getRecipeType(): String? = recipeType

    fun getRecipeData(): List<DrugZYBean>? = recipeData

    fun setRecipeData(data: List<DrugZYBean>?) {
        recipeData = data
    }

    fun getUsageBean(): UsageBean? = usageBean

    fun setUsageBean(bean: UsageBean?) {
        usageBean = bean
    }
}
