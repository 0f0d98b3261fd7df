/*
 * Holds eight nullable string fields and lets Android pass them between components as a
 * Parcelable. writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel
 * reads them back in that same order into the constructor, so the two lists must change together.
 */
package com.bridavo.doctor.bean.mine

import android.os.Parcel
import android.os.Parcelable

data class WaitAnswerInfo(
    var totalPrice: String? = "",
    var feeTypeFullName: String? = "",
    var parentNo: String? = "",
    var moid: String? = "",
    var doctorName: String? = "",
    var doctorPhoto: String? = "",
    var doctorTitleName: String? = "",
    var patientInfo: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is the parcel layout: each string must sit where createFromParcel reads it.
     * A null field is written as a null string and comes back as null, not as the empty default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalPrice)
        parcel.writeString(feeTypeFullName)
        parcel.writeString(parentNo)
        parcel.writeString(moid)
        parcel.writeString(doctorName)
        parcel.writeString(doctorPhoto)
        parcel.writeString(doctorTitleName)
        parcel.writeString(patientInfo)
    }

    companion object CREATOR : Parcelable.Creator<WaitAnswerInfo> {
        override fun createFromParcel(parcel: Parcel): WaitAnswerInfo = WaitAnswerInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Android uses this to size arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<WaitAnswerInfo?> = arrayOfNulls(size)
    }
}
