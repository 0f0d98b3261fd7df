/*
 * Jackson-mapped message with a string code and a nested Data holding groupId and id; every field
 * is nullable and defaults to empty or zero.
 */
package com.bridavo.doctor.bean.jpush

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties
data class CustomMessageBean(
    @JsonProperty(value = "code") var code: String? = "",
    @JsonProperty(value = "data") var data: Data? = Data()
) {

    data class Data(
        @JsonProperty(value = "groupId") var groupId: String? = "",
        @JsonProperty(value = "id") var id: Int? = 0
    )


}
