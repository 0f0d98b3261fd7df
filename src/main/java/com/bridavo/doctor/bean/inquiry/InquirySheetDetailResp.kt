/*
 * Holds the detail of one inquiry sheet as Jackson reads it from JSON, with each property bound to
 * the key named in its @JsonProperty annotation. Renaming a Kotlin property therefore leaves the
 * wire format unchanged, but editing an annotation does not. The top-level class carries flat
 * patient, doctor, organization and response text fields. Its fillContent list nests FillContent
 * groups, and each group nests a list of Topic question-and-answer entries. Every property is a
 * nullable var with a default, so an absent key keeps its default while a key sent as null becomes
 * null, and readers must handle both.
 */
package com.bridavo.doctor.bean.inquiry

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because every constructor parameter has a default, Kotlin on the JVM also emits a no-argument
 * constructor, giving Jackson a way to create the object and then set the mutable properties.
 * helpName and askOrderType are typed Any?, so they hold whatever JSON value arrives, for example
 * an Integer for 1 or a String for "1". Their default is a bare Any(), which is neither, so
 * callers must check the runtime type before using these values.
 */
data class InquirySheetDetailResp(
    /**
     * 当前问诊单id
     */
    @JsonProperty("id")
    var id: Int? = 0,

    /**
     * 医生id
     */
    @JsonProperty("doctorId")
    var doctorId: Int? = 0,

    /**
     * 可选跳转订单 字段类型可能是Int 可能是String
     */
    @JsonProperty("helpName")
    var helpName: Any? = Any(),

    /**
     * 问诊类型名称（问诊、处方、回访）
     */
    @JsonProperty("orderName")
    var orderName: String? = "",

    /**
     * orderType = 1 问诊单 ，orderType = 2 回访单  orderType = 3 复诊单
     */
    @JsonProperty("orderType")
    var orderType: String? = "",

    /**
     * 可选跳转链接
     */
    @JsonProperty("orderTypeReportUrl")
    var orderTypeReportUrl: String? = "",

    /**
     * 机构ID
     */
    @JsonProperty("organizationId")
    var organizationId: Int? = 0,

    /**
     * 机构编码
     */
    @JsonProperty("organizationCode")
    var organizationCode: String? = "",

    /**
     * 问诊类型（0：正常问诊、1：康复会诊,返回康复会诊问诊单）
     */
    @JsonProperty("askOrderType")
    var askOrderType: Any? = Any(),

    /**
     * 用户ID
     */
    @JsonProperty("userId")
    var userId: Int? = 0,

    /**
     * 患者ID（家属ID）
     */
    @JsonProperty("patientId")
    var patientId: Int? = 0,

    /**
     * 是否有过对话(1:有 0:无)
     */
    @JsonProperty("isChatting")
    var isChatting: Int? = 0,

    /**
     * 患者姓名
     */
    @JsonProperty("patientName")
    var patientName: String? = "",

    /**
     * 患者手机号
     */
    @JsonProperty("patientPhone")
    var patientPhone: String? = "",

    /**
     * 患者身份证号
     */
    @JsonProperty("patientCardNo")
    var patientCardNo: String? = "",

    /**
     * 患者年龄
     */
    @JsonProperty("patientAge")
    var patientAge: String? = "",

    /**
     * 患者性别
     */
    @JsonProperty("patientSex")
    var patientSex: String? = "",

    /**
     * 身高
     */
    @JsonProperty("patientHeight")
    var patientHeight: String? = "",

    /**
     * 体重
     */
    @JsonProperty("patientWeight")
    var patientWeight: String? = "",

    /**
     * 过敏史
     */
    @JsonProperty("allergyHistory")
    var allergyHistory: String? = "",

    /**
     * 既往史
     */
    @JsonProperty("pastMedicalHistory")
    var pastMedicalHistory: String? = "",

    /**
     * 健康描述
     */
    @JsonProperty("selfDescDisease")
    var selfDescDisease: String? = "",

    /**
     * 图片地址
     */
    @JsonProperty("selfDescSTSDImg")
    var selfDescSTSDImg: String? = "",

    /**
     * 存为空
     */
    @JsonProperty("selfDescRecordImg")
    var selfDescRecordImg: String? = "",

    /**
     * 图片地址
     */
    @JsonProperty("selfDescFPAAImg")
    var selfDescFPAAImg: String? = "",

    /**
     * 处方
     */
    @JsonProperty("responsePres")
    var responsePres: String? = "",

    /**
     * 处理结果
     */
    @JsonProperty("responseProcess")
    var responseProcess: String? = "",

    /**
     * 评估诊断
     */
    @JsonProperty("responseContent")
    var responseContent: String? = "",


    @JsonProperty("responseContentText")
    var responseContentText: String? = "",

    @JsonProperty("responseContentForBqfx")
    var responseContentForBqfx: String? = "",

    @JsonProperty("responseContentForBqfxText")
    var responseContentForBqfxText: String? = "",

    @JsonProperty("responseContentForZycfjyText")
    var responseContentForZycfjyText: String? = "",
    /**
     * 中药及中医非药物疗法（传统的中医治疗方式)
     */
    @JsonProperty("responseContentForZycfjy")
    var responseContentForZycfjy: String? = "",

    /**
     * 其他康复疗法
     */
    @JsonProperty("responseContentForQxtljy")
    var responseContentForQxtljy: String? = "",

    /**
     * 小儿推拿 (小儿推拿主要是以中医为基础，用按摩的方法来治疗疾病)
     */
    @JsonProperty("responseContentForXycfjy")
    var responseContentForXycfjy: String? = "",

    @JsonProperty("flag")
    var flag: Int? = 0,

    @JsonProperty("createdAt")
    var createdAt: String? = "",

    @JsonProperty("fillContent")
    var fillContent: List<FillContent>? = listOf()
) {
    // One group of custom-filled inquiry entries, where title labels the group and topic keeps the
    // entries in JSON array order. An absent topic key leaves an empty list, while an explicit
    // null gives null.
    data class FillContent constructor(
        /**
         * 问诊单自定义填写类型title
         */
        @JsonProperty("title")
        var title: String? = "",

        /**
         * 问诊单自定义填写topic列表
         */
        @JsonProperty("topic")
        var topic: List<Topic>? = listOf()
    ) {
        /**
         * A single entry in a group, pairing the question text in topic with its answer text. The
         * id defaults to 0 when the key is absent, so a real id of 0 cannot be told apart from a
         * missing one.
         */
        data class Topic constructor(
            /**
             * 问诊单自定义填写topic的id
             */
            @JsonProperty("id")
            var id: Int? = 0,

            /**
             * 问诊单自定义填写topic的标题
             */
            @JsonProperty("topic")
            var topic: String? = "",

            /**
             * 问诊单自定义填写topic的回答
             */
            @JsonProperty("answer")
            var answer: String? = ""
        )
    }
}
