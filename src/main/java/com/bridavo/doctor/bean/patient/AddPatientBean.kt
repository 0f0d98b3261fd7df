/*
 * Groups a hasPatients list with one newPatient; they default to an empty list and a
 * default-constructed PatientInfoBean.
 */
package com.bridavo.doctor.bean.patient

import com.fasterxml.jackson.annotation.JsonProperty

data class AddPatientBean(
    @JsonProperty("hasPatients")
    var hasPatients: List<PatientInfoBean>? = arrayListOf(),
    @JsonProperty("newPatient")
    var newPatient: PatientInfoBean?= PatientInfoBean()
)
