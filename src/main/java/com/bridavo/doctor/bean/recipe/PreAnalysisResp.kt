package com.bridavo.doctor.bean.recipe

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Result of the insurance pre-audit; type "success" means it passed. mdtrtId identifies the
 * visit; violationList holds what the audit found.
 */
@Parcelize
data class PreAnalysisResp(
    @JsonProperty("type")
    var type: String? = "",
    @JsonProperty("mdtrtId")
    var mdtrtId: String? = "",
    @JsonProperty("violationList")
    var violationList: List<AuditViolationDetailBean>? = null,
) : Parcelable
