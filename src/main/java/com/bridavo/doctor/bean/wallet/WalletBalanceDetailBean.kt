package com.bridavo.doctor.bean.wallet

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Withdrawal records of the wallet (DoctorApi2.listWalletBalance).
 */
class WalletBalanceDetailBean {
    /**
     * One withdrawal; result 1 is a success, anything else a failure explained by desc. groupTime
     * heads a group of rows and is blank for the others.
     */
    data class WalletBalanceItem(
        @JsonProperty("groupTime")
        var groupTime: String? = "",
        @JsonProperty("createdAt")
        var createdAt: String? = "",
        @JsonProperty("cash")
        var cash: String? = "",
        @JsonProperty("result")
        var result: Int? = 0,
        @JsonProperty("withdrawNo")
        var withdrawNo: String? = "",
        @JsonProperty("commissionPrice")
        var commissionPrice: String? = "",
        @JsonProperty("desc")
        var desc: String? = "",
    )
}
