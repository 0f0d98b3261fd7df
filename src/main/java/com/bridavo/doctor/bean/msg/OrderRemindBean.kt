/*
 * Jackson maps the JSON key text onto one nullable string, which is empty by default.
 */
package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderRemindBean(
    @JsonProperty("text")
    var text: String? = "",
)
