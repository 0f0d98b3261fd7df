/*
 * Holds a prescription's price breakdown as strings filled from JSON by Jackson, plus a flag for
 * whether price details are shown, and carries it between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same order: the seven strings, then the nullable
 * Boolean.
 */
package com.bridavo.doctor.bean.recipe

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CostEstimateBean(
    @JsonProperty(value = "prescriptionPrice") var prescriptionPrice: String? = "", // 开方费
    @JsonProperty(value = "productSalePrice") var productSalePrice: String? = "", // 成药费
    @JsonProperty(value = "auditPrice") var auditPrice: String? = "",    // 审方费
    @JsonProperty(value = "programmePrice") var programmePrice: String? = "", // 出方费
    @JsonProperty(value = "processingPrice") var processingPrice: String? = "", // 加工费
    @JsonProperty(value = "number") var number: String? = "",   // 处方张数费用
    @JsonProperty(value = "singleWeight") var singleWeight: String? = "",   // 单剂重
    @JsonProperty(value = "showPriceDetail") var showPriceDetail: Boolean? = false // 是否显示价格明细
) :
    Parcelable {
    /**
     * No file descriptors are written, so the mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prescriptionPrice)
        parcel.writeString(productSalePrice)
        parcel.writeString(auditPrice)
        parcel.writeString(programmePrice)
        parcel.writeString(processingPrice)
        parcel.writeString(number)
        parcel.writeString(singleWeight)
        // 为空时只写入 0，否则写入 1 后再写入值
        showPriceDetail?.let {
            // A non-null flag takes two ints (marker 1, then value) and a null flag takes one, so
            // readers must check the marker before reading further.
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }


    companion object CREATOR : Parcelable.Creator<CostEstimateBean> {
        override fun createFromParcel(parcel: Parcel): CostEstimateBean {
            return CostEstimateBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The value int is read only after a non-zero marker, so null returns as null:
                    // true writes 1,1 and reads back true, while null writes 0 and reads back
                    // null.
                    parcel.readInt() != 0
                }
            )
        }

        /**
         * Array slots start null and are filled by the framework.
         */
        override fun newArray(size: Int): Array<CostEstimateBean?> {
            return arrayOfNulls(size)
        }
    }
}
