package com.bridavo.doctor.bean.recipe.invoke

import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A programme (prescription template) invoked into a herbal recipe: its drugs, number of doses,
 * usage and process methods (processId the chosen one). A non-blank reason tells why drugs were
 * left out.
 */
data class InvokerProgrammeResp(
    @JsonProperty("id")
    var id: Int? = null,
    @JsonProperty("programName")
    var programName: String? = "",
    @JsonProperty("reason")
    var reason: String? = "",
    @JsonProperty("number")
    var number: Int? = null,
    @JsonProperty("medicineUsage")
    var medicineUsage: String? = null,
    @JsonProperty("medicineFreq")
    var medicineFreq: String? = null,
    @JsonProperty("dosage")
    var dosage: String? = null,
    @JsonProperty("medicationTime")
    var medicationTime: String? = null,
    @JsonProperty("contraindications")
    var contraindications: String? = null,
    @JsonProperty("drugs")
    var drugs: MutableList<ProductZYDrugItem>? = null,
    @JsonProperty("processId")
    var processId: Int? = null,
    @JsonProperty("processList")
    var processList: List<ProcessMethodBean>? = emptyList(),
)
