/*
 * Maps a hot-topic detail response: a HotTopic header with name, picture and readTime, then a list
 * of SubTopic posts. Each post has author fields, content, likes and collections kept as strings,
 * and like, collect and follow flags. Every constructor parameter has a default, so each class can
 * also be built with no arguments.
 */
package com.bridavo.doctor.bean.healthy

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *  热门话题详情：话题信息和子话题（帖子）列表
 */
data class SubTopicDetailBean constructor(
    @JsonProperty("hotTopic") var hotTopic: HotTopic? = null,
    @JsonProperty("subTopic") var subTopic: List<SubTopic>? = null,
) {
    data class HotTopic constructor(
        @JsonProperty("hotName") var hotName: String? = "",
        @JsonProperty("picUrl") var picUrl: String? = "",
        @JsonProperty("readTime") var readTime: Int? = 0,
    )

    /**
     * isLike / isCollected / isFollow: 1 是，其他否
     */
    data class SubTopic constructor(
        @JsonProperty("id") var id: Int? = 0,
        @JsonProperty("authorId") var authorId: String? = "",
        @JsonProperty("authorNickname") var authorNickname: String? = "",
        @JsonProperty("authorNote") var authorNote: String? = "",
        @JsonProperty("content") var content: String? = "",
        @JsonProperty("likes") var likes: String? = "",
        @JsonProperty("collections") var collections: String? = "",
        @JsonProperty("isLike") var isLike: Int? = 0,
        @JsonProperty("isCollected") var isCollected: Int? = 0,
        @JsonProperty("isFollow") var isFollow: Int? = 0,
    )
}
