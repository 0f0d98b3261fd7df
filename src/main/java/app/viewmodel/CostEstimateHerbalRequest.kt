package app.viewmodel

import app.base.ui.ApiClient
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.recipe.CostEstimateBean

// 费用预估
suspend fun costEstimateHerbalRequest(params: HashMap<String, Any>): BaseResponse<CostEstimateBean> =
    ApiClient.doctorApi().estimateHerbalCost(params)
