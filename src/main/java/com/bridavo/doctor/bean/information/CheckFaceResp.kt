/*
 * Jackson reads the checkface key into a nullable Int, which defaults to zero.
 */
package com.bridavo.doctor.bean.information

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckFaceResp(
    @JsonProperty("checkface") var checkface:Int? = 0

)
