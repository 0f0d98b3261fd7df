package com.bridavo.doctor.bean.treatment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The body of DoctorApi2.verifyOrderProgress: the order and the executions written off now per product.
 * Parcelable, so UserStore can keep it in MMKV.
 */
@Parcelize
data class TreatmentOrderVerityParameterBean(
    var id: Int? = 0,
    var writeOffList: List<WriteOffItem>? = emptyList(),
) : Parcelable {
    @Parcelize
    data class WriteOffItem(var productId: Int? = 0, var writeOffNum: Int? = 0) : Parcelable
}
