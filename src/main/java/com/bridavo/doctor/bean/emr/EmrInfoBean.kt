package com.bridavo.doctor.bean.emr

import com.bridavo.doctor.bean.file.AttachmentBean
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 电子病历信息
 */
data class EmrInfoBean(
    /**
     * 发病日期 yyyy-MM-dd
     */
    @JsonProperty("diseaseTime")
    var diseaseTime: String? = null,
    /**
     * 临床诊断
     */
    @JsonProperty("diagnosisList")
    var diagnosisList: MutableList<ClinicalDiagnosisBean>? = null,
    /**
     * 诊断来源：mz 门诊，mb 门慢（不可编辑）
     */
    @JsonProperty("presMark")
    var presMark: String? = null,
    /**
     * 主诉
     */
    @JsonProperty("principalAction")
    var principalAction: String? = null,
    /**
     * 现病史
     */
    @JsonProperty("presentMedicalHistory")
    var presentMedicalHistory: String? = null,
    /**
     * 既往史
     */
    @JsonProperty("pastMedicalHistory")
    var pastMedicalHistory: String? = null,
    /**
     * 处置意见
     */
    @JsonProperty("disposalOpinion")
    var disposalOpinion: String? = null,
    /**
     * 辅助检查
     */
    @JsonProperty("assistCheck")
    var assistCheck: String? = null,
    /**
     * 四诊信息
     */
    @JsonProperty("fourDiagnostic")
    var fourDiagnostic: String? = null,
    @JsonProperty("bloodSugar")
    var bloodSugar: String? = null,
    @JsonProperty("systolicPressure")
    var systolicPressure: String? = null,
    @JsonProperty("diastolicPressure")
    var diastolicPressure: String? = null,
    @JsonProperty("weight")
    var weight: String? = null,
    @JsonProperty("heartRate")
    var heartRate: String? = null,
    @JsonProperty("temperature")
    var temperature: String? = null,
    /**
     * 附件
     */
    @JsonProperty("attachmentList")
    var attachmentList: List<AttachmentBean>? = null,
    /**
     * 附件地址，以"；"分隔
     */
    @JsonProperty("attachments")
    var attachments: String? = null,
    /**
     * 就诊类型：初诊 / 复诊
     */
    @JsonProperty("visitType")
    var visitType: String? = null
)
