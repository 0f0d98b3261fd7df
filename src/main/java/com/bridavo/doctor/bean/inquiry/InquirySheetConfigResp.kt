/*
 * Holds inquiry sheet settings that Jackson reads from JSON, with one sheet list bean each for the
 * male, female and child keys.
 */
package com.bridavo.doctor.bean.inquiry

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The three switches are Int flags that default to 0, and each sheet list defaults to null.
 */
data class InquirySheetConfigResp(
    @JsonProperty("defaultSendSwitch")
    var defaultSendSwitch: Int? = 0,
    @JsonProperty("descSwitch")
    var descSwitch: Int? = 0,
    @JsonProperty("titleSwitch")
    var titleSwitch: Int? = 0,
    @JsonProperty("male")
    var male: InquirySheetListBean? = null,
    @JsonProperty("female")
    var female: InquirySheetListBean? = null,
    @JsonProperty("child")
    var child: InquirySheetListBean? = null
)
