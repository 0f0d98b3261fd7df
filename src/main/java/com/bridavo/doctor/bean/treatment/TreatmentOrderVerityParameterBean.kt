package com.bridavo.doctor.bean.treatment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The body of DoctorApi2.verifyOrderProgress; Parcelable, so UserStore can keep it in MMKV. No
 * field is set or read yet.
 */
@Parcelize
class TreatmentOrderVerityParameterBean : Parcelable
