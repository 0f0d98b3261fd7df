package com.bridavo.doctor.bean.recipe

import android.os.Parcel
import android.os.Parcelable

/**
 * The programme (classical or common prescription) a herbal recipe was invoked from, with the
 * process method it binds.
 */
data class ProgrammeInvokerInfo(
    var programmeId: Int? = null,
    var programmeName: String? = "",
    var programmeType: String? = "",
    var processId: Int? = null,
) : Parcelable {
    override fun describeContents() = 0

    /** Nullable ints are written as a 0/1 flag followed by the value when the flag is 1. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeInt(parcel, programmeId)
        parcel.writeString(programmeName)
        parcel.writeString(programmeType)
        writeInt(parcel, processId)
    }

    private fun writeInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgrammeInvokerInfo> {
        override fun createFromParcel(parcel: Parcel) = ProgrammeInvokerInfo(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<ProgrammeInvokerInfo?> = arrayOfNulls(size)
    }
}
