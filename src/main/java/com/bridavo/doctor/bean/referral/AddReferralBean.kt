/*
 * Carries referral and order identifiers plus the hospital name read from JSON, and passes them
 * between Android components as a Parcelable.
 */
package com.bridavo.doctor.bean.referral

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class AddReferralBean(
    @JsonProperty("referralId")  //转诊id
    var referralId: String? = "",
    @JsonProperty("trasOrderId") //转账订单id
    var trasOrderId: String? = "",
    @JsonProperty("moid")   //商城订单id
    var moid: String? = "",
    @JsonProperty("mOrderSn") // 商城订单号
    var mOrderSn: String? = "",
    @JsonProperty("orgName")  //医院名称
    var orgName: String? = ""
) : Parcelable {

    /**
     * Writes the five strings in constructor order; createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referralId)
        parcel.writeString(trasOrderId)
        parcel.writeString(moid)
        parcel.writeString(mOrderSn)
        parcel.writeString(orgName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddReferralBean> {
        /**
         * Rebuilds the bean by passing each readString result by position, which works only
         * because writeToParcel wrote referralId first and orgName last.
         */
        override fun createFromParcel(parcel: Parcel): AddReferralBean {
            return AddReferralBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddReferralBean?> {
            return arrayOfNulls(size)
        }
    }
}
