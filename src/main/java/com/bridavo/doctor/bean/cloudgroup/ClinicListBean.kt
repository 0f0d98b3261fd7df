/*
 * Holds one clinic group entry mapped from JSON by Jackson, with each property bound to the key of
 * the same name through @JsonProperty. Every property is nullable and has a default, so a key
 * missing from the JSON keeps its default value.
 */
package com.bridavo.doctor.bean.cloudgroup

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Since every constructor parameter has a default, Kotlin also generates a no-argument constructor
 * on the JVM, and Jackson can use it when instantiating.
 */
data class ClinicListBean(

    /***群id*/
    @JsonProperty("groupId")
    var groupId: String? = "",

    /**
     * 群名称
     */
    @JsonProperty("groupName")
    var groupName: String? = "",

    /**
     * doctorId
     */
    @JsonProperty("doctorId")
    var doctorId: Int? = 0,

    /**
     * doctorName
     */
    @JsonProperty("doctorName")
    var doctorName: String? = "",
    /**
     * 医生头像
     */
    @JsonProperty("doctorAvatar")
    var doctorAvatar: String? = "",

    @JsonProperty("doctorAge")
    var doctorAge: Any? = Any(),

    @JsonProperty("doctorSex")
    var doctorSex: String? = "",

    @JsonProperty("doctorTitle")
    var doctorTitle: String? = "",

    @JsonProperty("doctorDeptName")
    var doctorDeptName: String? = "",

    @JsonProperty("doctorOrgName")
    var doctorOrgName: String? = "",

    /**
     * 创建时间
     */
    @JsonProperty("createTime")
    var createTime: String? = "",
    /***最后一条消息的发送时间
     */
    @JsonProperty("lastMsgTime")
    var lastMsgTime: String? = "",

    @JsonProperty("status")
    var status: Int? = 0,

    /**
     * 是否置顶群
     */
    @JsonProperty("isTop")
    var isTop: Int? = 0,

    /**
     * 是否进入
     */
    @JsonProperty("isInto")
    var isInto: Int? = 0,

    /***群头像*/
    @JsonProperty("imGroupFaceUrl")
    var imGroupFaceUrl:String? = "",
    /**
     * 医生类型
     */
    @JsonProperty("verifyType")
    var verifyType: Int? = 0,

    /**
     * 系统是否置顶
     */
    @JsonProperty("systemIsTop")
    var systemIsTop: Int? = 0,
) {
    /**
     * Overrides the generated data-class toString, so only groupName, lastMsgTime, isTop and
     * systemIsTop appear in logs or debug output. The other properties, such as doctorName or
     * groupId, are left out, although equals and hashCode still cover all of them.
     */
    override fun toString(): String {
        return "ClinicListBean(groupName=$groupName, lastMsgTime=$lastMsgTime, isTop=$isTop, systemIsTop=$systemIsTop)"
    }
}
