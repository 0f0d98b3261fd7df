/*
 * Selectable remark option: a name and whether it is ticked.
 */
package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Starts unselected.
 */
data class SelectRemarkBean(
    @JsonProperty("name")
    var name: String? = "",
    @JsonProperty("isSelected")
    var isSelected: Boolean = false,
)
