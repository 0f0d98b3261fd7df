package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 折叠群数量：置顶诊室超过这个数量时收起，其余点“展开”显示
 */
data class GroupFoldNumBean(
    @JsonProperty("foldNum")
    var foldNum: Int? = 0
)
