package app.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.project.RecipeProjectBean

// 费用预估
suspend fun costEstimateDrugLauncher(viewModel: RecipeViewModel,
    bean: RecipeProjectBean): BaseResponse<CostEstimateBean>? =
    ApiClient.request(viewModel) { costEstimateDrugRequest(bean) }
