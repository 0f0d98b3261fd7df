/*
 * Maps a JSON contact record of an org holding two name and phone pairs; ids default to 0 and
 * texts to empty when absent.
 */
package com.bridavo.doctor.bean.referral

import com.fasterxml.jackson.annotation.JsonProperty

data class ReferralContactBean(
    @JsonProperty("id")
    var id: Int?=0,
    @JsonProperty("orgId")
    var orgId: Int?=0,
    @JsonProperty("name1")
    var name1: String? = "",
    @JsonProperty("phone1")
    var phone1: String? = "",
    @JsonProperty("name2")
    var name2: String? = "",
    @JsonProperty("phone2")
    var phone2: String? = "",
)
