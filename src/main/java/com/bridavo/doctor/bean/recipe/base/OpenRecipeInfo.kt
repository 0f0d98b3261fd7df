/*
 * Carries the options for opening a prescription between Android components as a Parcelable, with
 * writeToParcel flattening the fields and Creator rebuilding them in the same order.
 */
package com.bridavo.doctor.bean.recipe.base

import android.os.Parcel
import android.os.Parcelable

data class OpenRecipeInfo(
    var source: String = "快速开方", //来源
    var patientId: String? = "", //患者Id
    var sourceNo: String? = "", //业务表单id
    var isAICite: Boolean = false,
    var isSuggestDrug: Boolean = false, //是否提示用药
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenRecipeInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.source)
        out.writeString(this.patientId)
        out.writeString(this.sourceNo)
        // Booleans are stored as ints, 1 for true and 0 for false, and readInt() != 0 turns them
        // back.
        out.writeInt(if (isAICite) 1 else 0)
        out.writeInt(if (isSuggestDrug) 1 else 0)
    }

    class Creator : Parcelable.Creator<OpenRecipeInfo> {
        override fun createFromParcel(parcel: Parcel): OpenRecipeInfo {
            // Reads must follow the write order exactly; source is asserted non-null because its
            // type is non-null when written.
            return OpenRecipeInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OpenRecipeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
