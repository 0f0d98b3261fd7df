/*
 * Holds three nullable strings that Jackson fills from same-named JSON keys, and is Parcelable so
 * Android components can pass it.
 */
package com.bridavo.doctor.bean.patient

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientRemarkImageBean(
    @JsonProperty("sourceAddress")var sourceAddress: String? = "",
    @JsonProperty("picUrl")var picUrl: String? = "",
    @JsonProperty("signatureUrl")var signatureUrl: String? = "",
) : Parcelable
