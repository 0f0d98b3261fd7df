/*
 * Holds one follow-up review entry read by Jackson; equality and hashing use only id, so entries
 * differing only in title, sort or createTime count as equal.
 */
package com.bridavo.doctor.bean.followup

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *  复诊复查的
 */
data class ReviewListBean  constructor(
    @JsonProperty("id") var id: Int? = 0,
    @JsonProperty("title") var title: String? = "",
    @JsonProperty("sort") var sort: Int? = 0,
    @JsonProperty("createTime") var createTime: String? = "",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReviewListBean

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes as 0, the same as id 0, yet equals still tells the two apart.
        return id ?: 0
    }
}
