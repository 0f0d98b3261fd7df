/*
 * Holds one conversation-list entry read from JSON, with each key matching its property name,
 * covering group, doctor, patient, order, unread count and latest-message details. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor, and
 * getRealGroupId derives the ID to address from groupType and groupId.
 */
package com.bridavo.doctor.bean.msg

import com.fasterxml.jackson.annotation.JsonProperty
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean

/**
 * Only msgTime is non-nullable, so callers still need null checks on the other properties despite
 * their defaults.
 */
data class ConversationListBean(
    @JsonProperty("groupId")
    var groupId: String? = "",
    @JsonProperty("groupName")
    var groupName: String? = "",
    @JsonProperty("userId")
    var userId: Int? = 0,
    @JsonProperty("doctorId")
    var doctorId: Int? = 0,
    @JsonProperty("patientId")
    var patientId: Int? = 0,
    @JsonProperty("doctorName")
    var doctorName: String? = "",
    @JsonProperty("doctorAvatar")
    var doctorAvatar: String? = "",
    @JsonProperty("doctorAge")
    var doctorAge: String? = "",
    @JsonProperty("doctorSex")
    var doctorSex: String? = "",
    @JsonProperty("patientAvatar")
    var patientAvatar: String? = "",
    @JsonProperty("ysbDoctorName")
    var ysbDoctorName: String? = "",
    @JsonProperty("ysbDoctorAvatar")
    var ysbDoctorAvatar: String? = "",
    @JsonProperty("ysbDoctorTitle")
    var ysbDoctorTitle: String? = "",
    @JsonProperty("doctorTitle")
    var doctorTitle: String? = "",
    @JsonProperty("doctorDeptName")
    var doctorDeptName: String? = "",
    @JsonProperty("orgName")
    var orgName: String? = "",
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientAge")
    var patientAge: Int? = 0,
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("groupType")
    var groupType: Int? = 0,
    @JsonProperty("groupTypeName")
    var groupTypeName: String? = "",
    @JsonProperty("imType")
    var imType: String? = "",
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("status")
    var status: Int? = 0,
    @JsonProperty("statusName")
    var statusName: String? = "",
    @JsonProperty("msgTime")
    var msgTime: Long = 0L,
    @JsonProperty("orderNo")
    var orderNo: String? = "",
    @JsonProperty("orderStatus")
    var orderStatus: Int? = 0,
    @JsonProperty("unRead")
    var unRead: String? = "",
    @JsonProperty("msgBody")
    var msgBody: HistoryMessageBean.MsgBody? = HistoryMessageBean.MsgBody()

) {

    // Group type 1 conversations are addressed to the administrator account
    fun getRealGroupId():String?{
        // groupType is nullable, so null or any value other than 1 falls through; for example
        // groupType 2 with groupId "g1" returns "g1".
        if(groupType==1){
            return "administrator"
        }
        // Returned as received, so this can be null or empty.
        return groupId
    }
}
