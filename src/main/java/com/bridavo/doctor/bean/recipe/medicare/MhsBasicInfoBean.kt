package com.bridavo.doctor.bean.recipe.medicare

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The patient's chronic/serious disease (门慢门特) registration (DoctorApi2.queryMhsBasicInfo).
 */
class MhsBasicInfoBean {
    /** The registered chronic/serious diseases. */
    @JsonProperty("mzdbjbs")
    var mzdbjbs: List<Mzdbjbs>? = null

    /** A registered disease: name and code. */
    data class Mzdbjbs(
        @JsonProperty("name")
        var name: String? = "",
        @JsonProperty("code")
        var code: String? = "",
    )
}
