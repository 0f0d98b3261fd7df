/*
 * Jackson-mapped banner entry holding an id and a picture string.
 */
package com.bridavo.doctor.bean.recipe.platform

import com.fasterxml.jackson.annotation.JsonProperty

data class PlatformBannerInfoBean(
    @JsonProperty("id") var id: Int? = 0,
    @JsonProperty("pic") var pic: String? = ""   // 图片
)
