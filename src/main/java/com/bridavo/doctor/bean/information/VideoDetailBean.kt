/*
 * Holds one video's details as a Jackson-mapped record: media URLs, title, summary, organization,
 * doctor, play count and classification. Each property is a nullable var with a default, so a key
 * missing from the JSON keeps its default.
 */
package com.bridavo.doctor.bean.information

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * doctorId and isCollection are held as text, while the other ids and counters are Int.
 */
data class VideoDetailBean(
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("videoUrl")
    var videoUrl: String? = "",
    @JsonProperty("coverUrl")
    var coverUrl: String? = "",
    @JsonProperty("title")
    var title: String? = "",
    @JsonProperty("shortContent")
    var shortContent: String? = "",
    @JsonProperty("organizationId")
    var organizationId: Int? = 0,
    @JsonProperty("organizationName")
    var organizationName: String? = "",
    @JsonProperty("doctorId")
    var doctorId: String? = "",
    @JsonProperty("doctorName")
    var doctorName: String? = "",
    @JsonProperty("playCounts")
    var playCounts: Int? = 0,
    @JsonProperty("classificationName")
    var classificationName: String? = "",
    @JsonProperty("uploadTime")
    var uploadTime: String? = "",
    @JsonProperty("classificationStatus")
    var classificationStatus: Int? = 0,
    @JsonProperty("isCollection")
    var isCollection: String? = ""
)
