/*
 * Groups a list of clinical diagnoses with a presMark that defaults to "mz" and parcels them. It
 * writes the count, then each diagnosis through its own writeToParcel, then presMark.
 */
package com.bridavo.doctor.bean.recipe

import android.os.Parcel
import android.os.Parcelable

data class DiseasesOriginalBean(var diagnosisList: MutableList<ClinicalDiagnosisBean> = mutableListOf(), var presMark: String = "mz") : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(diagnosisList.size)
        diagnosisList.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(presMark)
    }

    companion object CREATOR: Parcelable.Creator<DiseasesOriginalBean>{
        override fun createFromParcel(parcel: Parcel): DiseasesOriginalBean {
            val diagnosisList = mutableListOf<ClinicalDiagnosisBean>()
            // The count is read once as the loop bound, so 0 gives an empty list. Each
            // ClinicalDiagnosisBean must read exactly what it wrote, or presMark is read from the
            // wrong spot.
            for(i in 0 until parcel.readInt()) diagnosisList.add(ClinicalDiagnosisBean.createFromParcel(parcel))
            return DiseasesOriginalBean(diagnosisList, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DiseasesOriginalBean?> {
            return arrayOfNulls(size)
        }
    }

}
