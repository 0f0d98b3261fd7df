/*
 * Holds a push type and its data payload as one unparsed string, both defaulting empty.
 */
package com.bridavo.doctor.bean.jpush

import com.fasterxml.jackson.annotation.JsonProperty

data class YSBJPushExtraBean(
    @JsonProperty(value = "type") var type: String? = "",// 推送消息类型
    @JsonProperty(value = "data") var data: String? = ""

)
