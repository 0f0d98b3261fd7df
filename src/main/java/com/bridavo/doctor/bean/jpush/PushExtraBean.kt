/*
 * Holds a Jackson-mapped groupId and notice, skipping unknown JSON keys, and can be sent through
 * an Android Parcel.
 */
package com.bridavo.doctor.bean.jpush

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PushExtraBean(
    @JsonProperty(value = "groupId") var groupId: String? = "",
    @JsonProperty(value = "notice") var notice: String? = ""
) : Parcelable{
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Writes groupId then notice; createFromParcel reads them back in this same order, so both
     * must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(groupId)
            writeString(notice)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android finds by reflection when rebuilding
         * the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PushExtraBean> = object : Parcelable.Creator<PushExtraBean> {
            override fun createFromParcel(source: Parcel): PushExtraBean {
                return PushExtraBean(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<PushExtraBean?> = arrayOfNulls(size)
        }
    }
}
