package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A patient tag; isSelect is the row's selection state. The "新建标签" row has id 0.
 */
data class PatientTagBean(
    @JsonProperty("id")
    var id: Int = 0,
    @JsonProperty("name")
    var name: String? = "",
    @JsonProperty("isSelect")
    var isSelect: Boolean = false,
)
