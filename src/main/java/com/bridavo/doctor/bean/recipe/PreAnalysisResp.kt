package com.bridavo.doctor.bean.recipe

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Result of the insurance pre-audit; type "success" means it passed. mdtrtId identifies the
 * visit.
 */
@Parcelize
data class PreAnalysisResp(
    @JsonProperty("type")
    var type: String? = "",
    @JsonProperty("mdtrtId")
    var mdtrtId: String? = "",
) : Parcelable
