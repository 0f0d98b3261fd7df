package com.bridavo.doctor.bean.file

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * COS 预签名上传地址
 */
data class CosUploadUrlBean(
    /**
     * 上传（PUT）地址
     */
    @JsonProperty("url")
    var url: String? = "",
    /**
     * 上传成功后返回给业务的文件地址
     */
    @JsonProperty("returnUrl")
    var returnUrl: String? = ""
)
