/*
 * Carries a custom chat message that Jackson maps to and from JSON keys of the same names, and
 * that Android can pass as a Parcelable. The parcel layout is action, then a presence flag with
 * roomId, then the four remaining strings. createFromParcel reads them in exactly that order.
 */
package com.bridavo.doctor.bean.msg

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties
data class ConsultationCustomMsg(
    @JsonProperty("action")
    var action: String? = "",
    @JsonProperty("roomId")
    var roomId: Int? = 0,
    @JsonProperty("doctorName")
    var doctorName: String? = "",
    @JsonProperty("doctorAvatar")
    var doctorAvatar: String? = "",
    @JsonProperty("type")
    var type: String? = "remoteConsulation",//remoteConsulation -在线会诊消息
    @JsonProperty("sender")
    var sender: String? = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        // presence flag, then the value when present
        val roomId = roomId
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomId)
        }
        parcel.writeString(doctorName)
        parcel.writeString(doctorAvatar)
        parcel.writeString(type)
        parcel.writeString(sender)
    }

    companion object CREATOR : Parcelable.Creator<ConsultationCustomMsg> {
        override fun createFromParcel(parcel: Parcel): ConsultationCustomMsg = ConsultationCustomMsg(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ConsultationCustomMsg?> = arrayOfNulls(size)
    }
}
