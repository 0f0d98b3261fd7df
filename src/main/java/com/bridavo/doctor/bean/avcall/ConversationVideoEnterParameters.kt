/*
 * Packs the parameters for entering a video conversation into a Parcel and rebuilds them from one,
 * so they can pass between Android components. writeToParcel writes the six strings and then
 * orderId. Creator.createFromParcel reads them back in exactly that order. Adding, removing or
 * reordering a field therefore means changing both methods together, or later values get read into
 * the wrong properties.
 */
package com.bridavo.doctor.bean.avcall

import android.os.Parcel
import android.os.Parcelable

data class ConversationVideoEnterParameters(
    var userImName: String? = "",
    var groupId: String? = "",
    var doctorName: String? = "",
    var doctorAvatar: String? = "",
    var ysbDoctorId: String? = "",
    var orderNo: String? = "",
    var orderId: Int? = 0
) : Parcelable {

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.userImName)
        out.writeString(this.groupId)
        out.writeString(this.doctorName)
        out.writeString(this.doctorAvatar)
        out.writeString(this.ysbDoctorId)
        out.writeString(this.orderNo)
        // Nullable int: a 0/1 presence flag, followed by the value when present
        if (this.orderId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Only this branch writes a value: orderId 42 becomes the ints 1 and 42, while null
            // becomes the single int 0.
            this.orderId?.let { out.writeInt(it) }
        }
    }

    class Creator : Parcelable.Creator<ConversationVideoEnterParameters> {
        override fun createFromParcel(parcel: Parcel): ConversationVideoEnterParameters {
            return ConversationVideoEnterParameters(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A 0 flag means no value follows, so the second readInt is skipped; reading
                    // it anyway would consume data that does not belong to this object.
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<ConversationVideoEnterParameters?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConversationVideoEnterParameters> = Creator()
    }
}
