package app.viewmodel

import app.base.ui.ApiClient
import app.recipe.CiteBeanStore
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.base.CollectStockValidResp

// 请求校验
suspend fun collectValidRequest(): BaseResponse<CollectStockValidResp> =
    ApiClient.doctorApi().validateCollectStock(CiteBeanStore.buildCollectValidParams())
