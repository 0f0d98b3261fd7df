package com.bridavo.doctor.bean.mine

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 患者扫码登记二维码
 */
data class ImportQRCodeBean(
    /**
     * 二维码图片地址
     */
    @JsonProperty("qrCode")
    var qrCode: String? = ""
)
