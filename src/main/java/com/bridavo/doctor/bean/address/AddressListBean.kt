/*
 * An address record that Jackson fills from JSON by the annotated property names, and that can
 * travel between Android components as a Parcelable and be posted as an event. writeToParcel
 * flattens every field in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order straight into the constructor's positional parameters. The write order, the read order and
 * the constructor's parameter order must therefore stay aligned. Nullable Int and Boolean fields
 * are stored as a presence flag followed by the value, so null survives the round trip.
 */
package com.bridavo.doctor.bean.address

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.bridavo.doctor.bean.event.IEventBusEvent

/**
 * @Description 地址实体类
 */

data class AddressListBean(
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("name")
    var name: String? = "",
    @JsonProperty("phone")
    var phone: String? = "",
    @JsonProperty("isShowFullPhone")
    var isShowFullPhone: Boolean? = false,
    @JsonProperty("province")
    var province: String? = "",
    @JsonProperty("city")
    var city: String? = "",
    @JsonProperty("area")
    var area: String? = "",
    @JsonProperty("address")
    var address: String? = "",
    @JsonProperty("isDefault")
    var isDefault: Int? = 0,
    @JsonProperty("status")
    var status: Int? = 0,
    @JsonProperty("service")
    var service: String? = "",
    @JsonProperty("serviceId")
    var serviceId: Int? = 0,
    @JsonProperty("createTime")
    var createTime: String? = "",
    @JsonProperty("updateTime")
    var updateTime: String? = "",
    @JsonProperty("provinceCode")
    var provinceCode: String? = "",
    @JsonProperty("cityCode")
    var cityCode: String? = "",
    @JsonProperty("areaCode")
    var areaCode: String? = "",
    @JsonProperty("longitude")
    var longitude: String? = "",
    @JsonProperty("latitude")
    var latitude: String? = "",
) : Parcelable, IEventBusEvent {
    /**
     * Returns 0 because writeToParcel writes only ints and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Each nullable Int is written as a flag then the value: id = 5 writes 1 then 5, and
            // id = null writes only 0, with no value slot.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id!!)
            }
            // Strings are written directly because Parcel.writeString accepts null, so they need
            // no flag.
            writeString(name)
            writeString(phone)
            // The Boolean becomes two ints: true writes 1,1, false writes 1,0 and null writes only
            // 0.
            if (isShowFullPhone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isShowFullPhone!!) 1 else 0)
            }
            writeString(province)
            writeString(city)
            writeString(area)
            writeString(address)
            if (isDefault == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isDefault!!)
            }
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status!!)
            }
            writeString(service)
            if (serviceId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(serviceId!!)
            }
            writeString(createTime)
            writeString(updateTime)
            writeString(provinceCode)
            writeString(cityCode)
            writeString(areaCode)
            writeString(longitude)
            writeString(latitude)
        }
    }

    /**
     * The companion is named CREATOR because that is the field Android looks up to rebuild a
     * Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<AddressListBean> {
        override fun createFromParcel(parcel: Parcel): AddressListBean {
            // Arguments are positional and read sequentially, so moving one read shifts every
            // later field into the wrong parameter.
            return AddressListBean(
                if (parcel.readInt() != 0) {
                    // The value is read only when the flag is nonzero; a 0 flag yields null
                    // without consuming a second int, mirroring the writer.
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // Any nonzero stored int becomes true, so the 1 or 0 written for
                    // isShowFullPhone decodes back to the same Boolean.
                    parcel.readInt() != 0
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<AddressListBean?> {
            return arrayOfNulls(size)
        }
    }
}
