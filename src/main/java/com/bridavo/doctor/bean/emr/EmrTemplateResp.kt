package com.bridavo.doctor.bean.emr

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 病历模板配置
 */
class EmrTemplateResp(
    @JsonProperty("template")
    var template: EmrTemplateInfoBean? = null,
)
