package com.bridavo.doctor.bean.file

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * COS 文件签名地址
 */
data class CosAuthBean(
    /**
     * 存储桶名称
     */
    @JsonProperty("bucketName")
    var bucketName: String? = "",
    /**
     * 签名后的访问地址
     */
    @JsonProperty("url")
    var url: String? = ""
)
