package app.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.base.CollectStockValidResp

// 请求校验
suspend fun collectValidLauncher(viewModel: RecipeViewModel): BaseResponse<CollectStockValidResp>? =
    ApiClient.request(viewModel) { collectValidRequest() }
