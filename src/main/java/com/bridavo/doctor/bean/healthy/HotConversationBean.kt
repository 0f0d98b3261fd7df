package com.bridavo.doctor.bean.healthy

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *  热门会话的bean
 */
data class HotConversationBean constructor(
    @JsonProperty("id") var id: Int? = 0,
    @JsonProperty("hotName") var hotName: String? = "",
    @JsonProperty("readTime") var readTime: Int? = 0,
    @JsonProperty("h5Url") var h5Url: String? = "",
    @JsonProperty("picKey") var picKey: String? = "",
    @JsonProperty("picUrl") var picUrl: String? = "",
)
