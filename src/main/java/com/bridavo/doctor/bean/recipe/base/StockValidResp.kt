package com.bridavo.doctor.bean.recipe.base

import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.recipe.ProcessMethodBean

//“校验库存”返回参数
data class StockValidResp(
    @JsonProperty("itemId")
    var itemId: String? = "",
    @JsonProperty("reason")
    var reason: String? = "",
    @JsonProperty("canSplit")
    var canSplit: Boolean? = false,
    @JsonProperty("number")
    var number: Int? = 0,
    @JsonProperty("programmeClassicalId")
    var programmeClassicalId: Int? = 0,
    @JsonProperty("processId")
    var processId: Int? = 0,
    @JsonProperty("processList")
    var processList: List<ProcessMethodBean>? = emptyList(),
    @JsonProperty("drugList")
    var drugList: List<ProductDrugBase>? = emptyList(),
    //拆分医嘱时同一处方分制，包含库存不足的需要单独展示，有库存的合并展示
    @JsonProperty("drugListForSplit")
    var drugListForSplit: List<ProductDrugBase>? = emptyList(),
)
