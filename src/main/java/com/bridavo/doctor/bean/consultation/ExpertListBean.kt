/*
 * Holds one expert entry of an expert list response, each property bound to the JSON key named in
 * its @JsonProperty. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor; a key missing from the JSON keeps its default, while an explicit JSON
 * null still sets the property to null. Department data appears twice, flat in deptId, deptCode
 * and deptName, and nested in orgDeptResp.
 */
package com.bridavo.doctor.bean.consultation

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * <pre>
 *  description   : 专家列表响应实体
 *  </pre>
 */
data class ExpertListBean(
    @JsonProperty("doctorId") var doctorId: Int? = 0,//专家ID
    @JsonProperty("doctorName") var doctorName: String? = "",//专家姓名
    @JsonProperty("avatar") var avatar: String? = "",//专家头像
    @JsonProperty("docType") var docType: Int? = 0,//类型
    @JsonProperty("titleName") var titleName: String? = "",//专家类型
    @JsonProperty("organizationId") var organizationId: Int? = 0,//机构ID
    @JsonProperty("organizationCode") var organizationCode: String? = "",//机构编码
    @JsonProperty("organizationName") var organizationName: String? = "",//机构名称
    @JsonProperty("organizationSimpleName") var organizationSimpleName: String? = "",//机构别名
    @JsonProperty("trueDeptId") var trueDeptId: Int? = 0,//组件型科室ID
    @JsonProperty("deptId") var deptId: Int? = 0,//科室ID
    @JsonProperty("deptCode") var deptCode: String? = "",//科室编码
    @JsonProperty("deptName") var deptName: String? = "",//科室名称
    @JsonProperty("professional") var professional: String? = "",//专长
    @JsonProperty("personalProfile") var personalProfile: String? = "",//个人简介
    @JsonProperty("workInstName") var workInstName: String? = "",//工作机构
    @JsonProperty("workInstCode") var workInstCode: String? = "",//工作机构编码
    @JsonProperty("consultationPrice") var consultationPrice: String? = "",//咨询价格
    @JsonProperty("status") var status: Int? = 0, //状态
    @JsonProperty("orgDeptResp") var orgDeptResp: OrgDeptResp? = null,//别名实体
) {
    /**
     * Read from the orgDeptResp key; its deptName is separate from the outer deptName, and
     * orgDeptResp stays null when that key is absent.
     */
    data class OrgDeptResp(
        @JsonProperty("deptName") var deptName: String? = "",//所在科室
    )
}
