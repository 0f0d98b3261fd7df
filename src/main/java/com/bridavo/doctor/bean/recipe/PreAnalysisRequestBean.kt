package com.bridavo.doctor.bean.recipe

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The doctor's answers for the insurance pre-audit. longDoctorAdvice is "1"/"0", bearStatus a code
 * 0-4; the insurance and population fields carry the chosen label text. mdtrtId is the visit id
 * the pre-audit returned.
 */
@Parcelize
data class PreAnalysisRequestBean(
    var longDoctorAdvice: String? = "",
    var bearStatus: String? = "",
    var typeOfInsurance: String? = "",
    var insuredType: String? = "",
    var populationCategory: String? = "",
    var mdtrtId: String? = "",
) : Parcelable
