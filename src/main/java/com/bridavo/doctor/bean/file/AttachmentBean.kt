/*
 * An attachment can carry several addresses. getRealUrl picks the first non-blank one for preview,
 * and isVideoType judges video from imgUrl's extension alone.
 */
package com.bridavo.doctor.bean.file

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 病历附件（图片或视频）。imgUrl 为服务端地址（"paizhao" 表示添加按钮），
 * sourceFile / authenticUrl 为可直接访问的地址，localPath 为本地文件。
 */
data class AttachmentBean(
    @JsonProperty("imgUrl")
    var imgUrl: String? = null,
    // named for Jackson's constructor; private, so never written out
    @JsonProperty("realUrl")
    private val realUrl: String? = null,
    @JsonProperty("localPath")
    private val localPath: String? = null,
    @JsonProperty("sourceFile")
    var sourceFile: String? = null,
    @JsonProperty("authenticUrl")
    var authenticUrl: String? = null
) {
    /**
     * 预览/播放用地址：依次取 realUrl、本地文件、sourceFile、authenticUrl、imgUrl 中第一个非空的
     */
    @JsonIgnore
    fun getRealUrl(): String? =
        listOf(realUrl, localPath, sourceFile, authenticUrl, imgUrl).firstOrNull { !it.isNullOrBlank() }

    /**
     * 按文件后缀判断是否视频
     */
    @JsonIgnore
    fun isVideoType(): Boolean {
        // Drops any query string, then lowercases the text after the last dot, so "a/b.MP4?x=1"
        // gives "mp4". A name without a dot gives "", and a null imgUrl returns false.
        val ext = imgUrl?.substringBefore('?')?.substringAfterLast('.', "")?.lowercase() ?: return false
        return ext in VIDEO_TYPES
    }

    companion object {
        /**
         * Lowercase extensions without the dot, to match the lowercased ext.
         */
        private val VIDEO_TYPES = setOf("mp4", "mov", "avi", "3gp", "mkv", "wmv", "flv", "m4v", "webm")
    }
}
