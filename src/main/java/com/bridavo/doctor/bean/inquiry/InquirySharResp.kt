/*
 * Jackson-mapped response holding three URL strings, each defaulting to empty text.
 */
package com.bridavo.doctor.bean.inquiry

import com.fasterxml.jackson.annotation.JsonProperty

data class InquirySharResp (

    @JsonProperty("url")
    var url:String? = "",

    @JsonProperty("qrcodeUrl")
    var qrcodeUrl:String? = "",

    @JsonProperty("shareUrl")
    var shareUrl:String? = ""

)
