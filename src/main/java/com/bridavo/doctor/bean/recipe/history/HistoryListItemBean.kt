package com.bridavo.doctor.bean.recipe.history

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A prescription of the history list; content lists its drugs, source where it was opened.
 */
data class HistoryListItemBean(
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("no")
    var no: String? = "",
    @JsonProperty("patientId")
    var patientId: Int? = 0,
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("patientSex")
    var patientSex: String? = "",
    @JsonProperty("patientAge")
    var patientAge: String? = "",
    @JsonProperty("clinicalDiagnosis")
    var clinicalDiagnosis: String? = "",
    @JsonProperty("dosageForm")
    var dosageForm: String? = "",
    @JsonProperty("dosageFormName")
    var dosageFormName: String? = "",
    @JsonProperty("source")
    var source: String? = "",
    @JsonProperty("content")
    var content: String? = "",
    @JsonProperty("createdDateTime")
    var createdDateTime: String? = "",
)
