package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 群成员（群信息页头像列表）
 */
data class GroupMemberBean(
    /**
     * 1 添加成员按钮，2 删除成员按钮，其他为群成员
     */
    @JsonProperty("addDelete")
    var addDelete: Int = 0,
    /**
     * 群名片
     */
    @JsonProperty("nameCard")
    var nameCard: String? = "",
    /**
     * 头像
     */
    @JsonProperty("headUrl")
    var headUrl: String? = ""
)
