package com.bridavo.doctor.bean.recipe

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A process method of a herbal recipe (e.g. decocting), priced per unit. isExistent is set after
 * a stock check when the pharmacy no longer offers the method.
 */
data class ProcessMethodBean(
    @JsonProperty("processId")
    var processId: Int? = 0,
    @JsonProperty("name")
    var name: String? = "",
    @JsonProperty("specification")
    var specification: String? = "",
    @JsonProperty("unit")
    var unit: String? = "",
    @JsonProperty("unitPrice")
    var unitPrice: String? = "",
    @JsonProperty("tip")
    var tip: String? = "",
    @JsonProperty("isExistent")
    var isExistent: Boolean? = false,
) : Parcelable {
    override fun describeContents() = 0

    /** processId and isExistent as a 0/1 presence flag plus value; strings in between. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = processId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(specification)
        parcel.writeString(unit)
        parcel.writeString(unitPrice)
        parcel.writeString(tip)
        val existent = isExistent
        if (existent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (existent) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProcessMethodBean> {
        override fun createFromParcel(parcel: Parcel) = ProcessMethodBean(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ProcessMethodBean?> = arrayOfNulls(size)
    }
}
