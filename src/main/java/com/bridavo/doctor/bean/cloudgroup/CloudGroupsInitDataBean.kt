package com.bridavo.doctor.bean.cloudgroup

import app.doctor.core.model.PageData

/**
 * 已加入群组的初始数据：置顶诊室、折叠前显示的置顶数量、已加入诊室的第一页
 */
class CloudGroupsInitDataBean(
    val topList: List<ClinicListBean> = emptyList(),
    val foldNum: Int = 0,
    val joinedPage: PageData<ClinicListBean>? = null,
)
