/*
 * Carries a herbal prescription's usage both as JSON, through the Jackson names, and across
 * Android parcels. writeToParcel and CREATOR.createFromParcel must keep the same field order, with
 * the presence flag of number always just before its value.
 */
package com.bridavo.doctor.bean.recipe

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * How a herbal prescription is taken: usage, frequency, dosage, time, contraindications and the
 * number of doses.
 */
data class UsageBean(
    @JsonProperty("medicineUsage")
    var medicineUsage: String? = "",
    @JsonProperty("medicineFreq")
    var medicineFreq: String? = "",
    @JsonProperty("dosage")
    var dosage: String? = "",
    @JsonProperty("medicationTime")
    var medicationTime: String? = "",
    @JsonProperty("contraindications")
    var contraindications: String? = "",
    @JsonProperty("number")
    var number: Int? = null,
) : Parcelable {
    override fun describeContents() = 0

    /** Strings in constructor order, then a 0/1 flag and the number when it is present. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(medicineUsage)
        parcel.writeString(medicineFreq)
        parcel.writeString(dosage)
        parcel.writeString(medicationTime)
        parcel.writeString(contraindications)
        // A local copy lets the null check smart-cast n to Int, which the mutable property number
        // would not allow.
        val n = number
        if (n == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(n)
        }
    }

    companion object CREATOR : Parcelable.Creator<UsageBean> {
        /**
         * Reads back in write order. A flag of 1 followed by 3 gives number 3; a flag of 0 gives
         * null and reads nothing more. A new field must be added to both sides in the same place.
         */
        override fun createFromParcel(parcel: Parcel) = UsageBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<UsageBean?> = arrayOfNulls(size)
    }
}
