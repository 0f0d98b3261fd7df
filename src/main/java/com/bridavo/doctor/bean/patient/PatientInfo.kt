/*
 * Holds one patient record whose properties are bound to JSON keys through Jackson annotations,
 * and which can be passed between Android components as a Parcelable. writeToParcel writes the
 * fields one after another in a fixed order, and CREATOR reads them back in exactly that order
 * into a freshly constructed instance. Nullable numbers and the group list carry an extra int flag
 * so that null survives the round trip. Nested GroupBean entries are written inline using the same
 * flag scheme, so every read and write sequence here must stay in step.
 */
package com.bridavo.doctor.bean.patient

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property has a default, which gives the no-argument constructor that both CREATOR objects
 * rely on before overwriting each field.
 */
data class PatientInfo(
    @JsonProperty("patientId")
    var patientId: Long? = 0,
    @JsonProperty("userId")
    var userId: String? = "",
    @JsonProperty("patientName")
    var patientName: String? = "",
    @JsonProperty("idCardNo")
    var idCardNo: String? = "",
    @JsonProperty("patientIdCardNoText")
    var patientIdCardNoText: String? = "",
    @JsonProperty("patientPhone")
    var patientPhone: String? = "",
    @JsonProperty("patientPhoneText")
    var patientPhoneText: String? = "",
    @JsonProperty("sexText")
    var sexText: String? = "",
    @JsonProperty("age")
    var age: String? = "",
    @JsonProperty("ageText")
    var ageText: String? = "",
    @JsonProperty("birthday")
    var birthday: String? = "",
    @JsonProperty("province")
    var province: String? = "",
    @JsonProperty("city")
    var city: String? = "",
    @JsonProperty("county")
    var county: String? = "",
    @JsonProperty("doctorId")
    var doctorId: String? = "",
    @JsonProperty("address")
    var address: String? = "",
    @JsonProperty("remark")
    var remark: String? = "",
    @JsonProperty("description")
    var description: String? = "",
    @JsonProperty("remarkTime")
    var remarkTime: String? = "",
    @JsonProperty("imgs")
    var imgs: List<String>? = listOf(),
    @JsonProperty("group")
    var group: List<GroupBean>? = listOf(),
    @JsonProperty("userPhone")
    var userPhone: String? = "",
    @JsonProperty("isVip")
    var isVip: String? = "",
) : Parcelable {
    /**
     * One group entry, parcelled as a presence flag, an optional int id and then the name.
     */
    data class GroupBean(
        @JsonProperty("groupId")
        var groupId: Int? = 0,
        @JsonProperty("groupName")
        var groupName: String? = ""
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GroupBean> = object : Parcelable.Creator<GroupBean> {
                override fun createFromParcel(`in`: Parcel): GroupBean {
                    val instance = GroupBean()
                    // A non-zero flag means an id follows; for example, groupId 5 is written as 1
                    // then 5, and reading 1 consumes the next int, 5.
                    instance.groupId = if (`in`.readInt() != 0) `in`.readInt() else null
                    instance.groupName = `in`.readString()
                    return instance
                }

                override fun newArray(size: Int): Array<GroupBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Parcel has no null int, so a 0 flag with no id after it stands for null.
            if (groupId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                groupId?.let { out.writeInt(it) }
            }
            out.writeString(groupName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in the same order that CREATOR reads them, since Parcel stores values
     * positionally with no names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (patientId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Inside this branch patientId is non-null, so the let always writes the long that
            // follows the 1 flag.
            patientId?.let { out.writeLong(it) }
        }
        out.writeString(userId)
        out.writeString(patientName)
        out.writeString(idCardNo)
        out.writeString(patientIdCardNoText)
        out.writeString(patientPhone)
        out.writeString(patientPhoneText)
        out.writeString(sexText)
        out.writeString(age)
        out.writeString(ageText)
        out.writeString(birthday)
        out.writeString(province)
        out.writeString(city)
        out.writeString(county)
        out.writeString(doctorId)
        out.writeString(address)
        out.writeString(remark)
        out.writeString(description)
        out.writeString(remarkTime)
        // A null list is written with a negative length, which createStringArrayList reads back as
        // null.
        out.writeStringList(imgs)
        // Layout is flag, count, then each GroupBean's own fields in sequence; an empty list
        // writes 1 then 0 and reads back as an empty list, not null.
        if (group == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(group!!.size)
            for (i in group!!.indices) {
                group!![i].writeToParcel(out, flags)
            }
        }
        out.writeString(userPhone)
        out.writeString(isVip)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatientInfo> = object : Parcelable.Creator<PatientInfo> {
            override fun createFromParcel(`in`: Parcel): PatientInfo {
                // Defaults from the constructor are overwritten by every read below, so a field
                // that was null when written comes back null, not empty.
                val instance = PatientInfo()
                instance.patientId = if (`in`.readInt() != 0) `in`.readLong() else null
                instance.userId = `in`.readString()
                instance.patientName = `in`.readString()
                instance.idCardNo = `in`.readString()
                instance.patientIdCardNoText = `in`.readString()
                instance.patientPhone = `in`.readString()
                instance.patientPhoneText = `in`.readString()
                instance.sexText = `in`.readString()
                instance.age = `in`.readString()
                instance.ageText = `in`.readString()
                instance.birthday = `in`.readString()
                instance.province = `in`.readString()
                instance.city = `in`.readString()
                instance.county = `in`.readString()
                instance.doctorId = `in`.readString()
                instance.address = `in`.readString()
                instance.remark = `in`.readString()
                instance.description = `in`.readString()
                instance.remarkTime = `in`.readString()
                instance.imgs = `in`.createStringArrayList()
                // Mirrors the group branch of writeToParcel; the count read here decides how many
                // GroupBean layouts are consumed from the stream.
                if (`in`.readInt() != 0) {
                    var item = 0
                    val instanceLen = `in`.readInt()
                    // Capacity is presized to the written count, so three groups produce a list of
                    // exactly three entries.
                    val groupList = ArrayList<GroupBean>(instanceLen)
                    while (item < instanceLen) {
                        // Delegates to GroupBean.CREATOR so that each entry's flag, id and name
                        // are read at the current parcel position.
                        groupList.add(GroupBean.CREATOR.createFromParcel(`in`))
                        item++
                    }
                    instance.group = groupList
                } else {
                    instance.group = null
                }
                instance.userPhone = `in`.readString()
                // These are the last two strings written, so any new field must be added at the
                // same position in both writeToParcel and here.
                instance.isVip = `in`.readString()
                return instance
            }

            override fun newArray(size: Int): Array<PatientInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
