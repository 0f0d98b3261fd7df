package com.bridavo.doctor.bean.recipe

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A clinical diagnosis (name, code, type). A diagnosis typed in by hand has only diagnosisDesc and
 * the uuid "-". beiAnManBing "是" marks a registered chronic disease.
 */
data class ClinicalDiagnosisBean(
    @JsonProperty("name")
    var name: String? = "",
    @JsonProperty("code")
    var code: String? = "",
    @JsonProperty("type")
    var type: String? = "",
    @JsonProperty("beiAnManBing")
    var beiAnManBing: String? = "",
    @JsonProperty("diagnosisDesc")
    var diagnosisDesc: String? = "",
    @JsonProperty("uuid")
    var uuid: String? = "",
) : Parcelable {
    override fun describeContents() = 0

    /** Written in constructor order, which createFromParcel reads back. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(type)
        parcel.writeString(beiAnManBing)
        parcel.writeString(diagnosisDesc)
        parcel.writeString(uuid)
    }

    companion object CREATOR : Parcelable.Creator<ClinicalDiagnosisBean> {
        override fun createFromParcel(parcel: Parcel) = ClinicalDiagnosisBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ClinicalDiagnosisBean?> = arrayOfNulls(size)
    }
}
