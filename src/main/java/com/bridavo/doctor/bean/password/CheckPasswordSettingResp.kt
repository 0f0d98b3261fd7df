/*
 * Holds nullable wallet, pay and login flags, each bound by Jackson to its matching JSON key.
 */
package com.bridavo.doctor.bean.password

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckPasswordSettingResp(
    @JsonProperty("wallet")
    var wallet: Boolean? = false,
    @JsonProperty("pay")
    var pay: Boolean? = false,
    @JsonProperty("login")
    var login: Boolean? = false
)
