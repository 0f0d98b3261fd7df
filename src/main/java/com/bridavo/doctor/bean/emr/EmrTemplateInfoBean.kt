package com.bridavo.doctor.bean.emr

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 病历模板
 */
data class EmrTemplateInfoBean(
    /**
     * 发病日期
     */
    @JsonProperty("diseaseDate")
    val diseaseDate: EmrTemplateItemBean? = null,
    /**
     * 临床诊断
     */
    @JsonProperty("clinicalDiagnosis")
    val clinicalDiagnosis: EmrTemplateItemBean? = null,
    /**
     * 主诉
     */
    @JsonProperty("principalAction")
    val principalAction: EmrTemplateItemBean? = null,
    /**
     * 附件
     */
    @JsonProperty("attachments")
    val attachments: EmrTemplateItemBean? = null,
    /**
     * 体征信息
     */
    @JsonProperty("bodyInfo")
    val bodyInfo: List<EmrTemplateItemBean>? = null,
    /**
     * 必填项
     */
    @JsonProperty("requiredArr")
    val requiredArr: List<EmrTemplateItemBean>? = null,
    /**
     * 非必填项
     */
    @JsonProperty("unRequiredArr")
    val unRequiredArr: List<EmrTemplateItemBean>? = null
)
