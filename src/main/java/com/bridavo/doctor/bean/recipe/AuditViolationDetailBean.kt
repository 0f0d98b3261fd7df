package com.bridavo.doctor.bean.recipe

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * A violation found by the insurance pre-audit; volaItemType "1" is a violating item, "2" an
 * involved one.
 */
@Parcelize
data class AuditViolationDetailBean(
    @JsonProperty("jrdId")
    var jrdId: String? = "",
    @JsonProperty("patnId")
    var patnId: String? = "",
    @JsonProperty("mdtrtId")
    var mdtrtId: String? = "",
    @JsonProperty("rxId")
    var rxId: String? = "",
    @JsonProperty("volaItemType")
    var volaItemType: String? = "",
    @JsonProperty("volaAmt")
    var volaAmt: String? = "",
) : Parcelable
