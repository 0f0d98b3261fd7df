package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A points bill row; isRevoke "Y" marks a revoked order, explained by revokeNote.
 */
data class WalletBillFlowBean(
    @JsonProperty("recordFlowNo")
    var recordFlowNo: String? = "",
    @JsonProperty("organizationName")
    var organizationName: String? = "",
    @JsonProperty("paymentTime")
    var paymentTime: String? = "",
    @JsonProperty("totalBillFlowAmount")
    var totalBillFlowAmount: String? = "",
    @JsonProperty("revokeNote")
    var revokeNote: String? = "",
    @JsonProperty("isRevoke")
    var isRevoke: String? = "",
)
