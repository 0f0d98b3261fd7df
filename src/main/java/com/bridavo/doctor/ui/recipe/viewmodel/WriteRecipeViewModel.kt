/*
 * Loads the herbal usage dictionary chosen by recipe type and searches herbal drugs. Each usage
 * load returns its own LiveData, while searches publish into the shared, lazily created
 * searchResults.
 */
package com.bridavo.doctor.ui.recipe.viewmodel

import app.base.ui.ResultLiveData
import app.base.ui.doctorApi
import app.base.ui.launchRequest
import app.doctor.core.model.PageData
import app.recipe.invoke.RecipeInvokeViewModel
import com.bridavo.doctor.bean.recipe.DrugUserZYBean
import com.bridavo.doctor.bean.recipe.DrugZYBean

/**
 * 中药开方编写 ViewModel
 */
class WriteRecipeViewModel : RecipeInvokeViewModel() {

    /** 用户药品数据 */
    val userDrugs: ResultLiveData<DrugUserZYBean> by lazy { ResultLiveData() }

    /** 搜索结果 */
    val searchResults: ResultLiveData<PageData<DrugZYBean>> by lazy { ResultLiveData() }

    /** 用法字典：根据 recipeType 加载 */
    fun loadUsage(recipeType: String): androidx.lifecycle.LiveData<Any> {
        // Only the exact value "grain" selects the grain dictionary; any other type, including an
        // empty string, gets the herbal one.
        return if (recipeType == "grain") {
            requestLiveData({ doctorApi().getGrainUsageDict() })
        } else {
            requestLiveData({ doctorApi().getHerbalUsageDict() })
        }
    }

    /** 搜索药品 */
    fun searchMedicine(category: String?, keyword: String) {
        // Each response's data, or null if the response is null, replaces the previous search
        // result.
        launchRequest(
            { doctorApi().searchZyMedicine(category, keyword) },
            { searchResults.setResult(it?.data) },
        )
    }

}
