/*
 * Maps an uploaded image's addresses; the one-argument constructor sets only imgUrl and leaves
 * authenticUrl and sourceFile null.
 */
package com.bridavo.doctor.bean.file

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 上传的图片。imgUrl 为服务端地址（"paizhao" 表示添加按钮），
 * authenticUrl 为签名后的访问地址，sourceFile 为本地文件。
 */
data class ImageUploadBean(
    @JsonProperty("imgUrl")
    var imgUrl: String? = null,
    @JsonProperty("authenticUrl")
    var authenticUrl: String? = null,
    @JsonProperty("sourceFile")
    var sourceFile: String? = null
) {
    constructor(url: String?) : this(imgUrl = url)
}
