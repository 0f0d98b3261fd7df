/*
 * Models one information list entry that Jackson decodes and a multi-type list adapter shows,
 * reading the view type from getItemType. Equality and hashing rest on id alone.
 */
package com.bridavo.doctor.bean.information

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fasterxml.jackson.annotation.JsonProperty

data class InformationListBean(
    @JsonProperty("id")
    var id: String? = "",

    @JsonProperty("infoName")
    var infoName: String? = "",

    @JsonProperty("shortContent")
    var shortContent: String? = "",

    @JsonProperty("readTime")
    var readTime: Int? = 0,

    @JsonProperty("createTime")
    var createTime: String? = "",

    @JsonProperty("collection")
    var collection: Int? = 0,

    @JsonProperty("likes")
    var likes: Int? = 0,

    @JsonProperty("coverPic")
    var coverPic: String? = "",

    @JsonProperty("authorNickname")
    var authorNickname: String? = "",

    @JsonProperty("authorLevel")
    var authorLevel: String? = "",

    @JsonProperty("h5Url")
    var h5Url: String? = "",

    @JsonProperty("coverPicUrl")
    var coverPicUrl: String? = "",

    @JsonProperty("likeStatus")
    var likeStatus: Int? = 0,

    @JsonProperty("playCounts")
    var playCounts: Int? = 0,

    @JsonProperty("videoTime")
    var videoTime: String? = "",

    @JsonProperty("title")
    var title: String? = "",

    @JsonProperty("coverUrl")
    var coverUrl: String? = "",

    @JsonProperty("class")
    var typeClass: String? = ""

) : MultiItemEntity {
    /**
     * Declared in the body, infoType is left out of copy, toString and the component functions, so
     * a copy starts again at 0.
     */
    var infoType = 0
    override fun getItemType(): Int {
        return infoType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance never equals this type.
        if (other?.javaClass != InformationListBean::class.java) return false

        other as InformationListBean

        // Two entries with the same id count as equal even when likes or likeStatus differ.
        return id == other.id
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which agrees with equals when both ids are null.
        return id.hashCode()
    }
}
