package com.bridavo.doctor.bean.org

import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What the organization allows: visitStatus 1 = first visits only, 2 = revisits only; mhsStatus
 * and mhsUserStatus 1 show the chronic-disease record and the insurance info; feeTypeList holds the
 * fee types a prescription of the organization can be charged under.
 */
data class OrgUseStatusInfo(
    @JsonProperty("visitStatus")
    var visitStatus: Int? = 0,
    @JsonProperty("mhsStatus")
    var mhsStatus: Int? = 0,
    @JsonProperty("mhsUserStatus")
    var mhsUserStatus: Int? = 0,
    @JsonProperty("feeTypeList")
    var feeTypeList: List<FeeTypeBean>? = null,
)
