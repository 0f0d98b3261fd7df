/*
 * Jackson maps the JSON key id onto a nullable string, empty by default.
 */
package com.bridavo.doctor.bean.ask

import com.fasterxml.jackson.annotation.JsonProperty

data class CMDAIAskOrderBean(
    @JsonProperty("id")
    var id: String? = ""
)
