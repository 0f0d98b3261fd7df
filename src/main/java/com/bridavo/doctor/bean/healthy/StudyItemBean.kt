/*
 * Describes one study-material entry for a multi-type list; getItemType reports the mutable
 * itemTypess, default 0, which the adapter uses to pick each row's layout.
 */
package com.bridavo.doctor.bean.healthy

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *  学习资料列表
 */
data class StudyItemBean(
    var itemTypess: Int = 0,
    var title: String? = "",// 课程名字
    var `abstract`: String? = "", // 学习文章简介
    var date: String? = "", //日期
    var author: String? = "",// 作者
    var brownCount: String? = "", //观看次数
    var cover: String? = "", //封面，的key
    var videoDuration: String? = "", //视频的时长
) : MultiItemEntity {

    override fun getItemType(): Int {
        return itemTypess
    }


}
