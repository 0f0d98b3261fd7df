/*
 * Carries one drug entry that Jackson fills from JSON and that Android can pass between components
 * as a Parcelable. Equality and hashing depend only on pharmacopoeiaId, so two entries with the
 * same id are equal whatever their names, prices or quantities. writeToParcel and CREATOR must
 * handle the same fields in the same order.
 */
package com.bridavo.doctor.bean.recipe.base

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

open class ProductDrugBase(
    @JsonProperty("pharmacopoeiaId")
    var pharmacopoeiaId: Int? = 0,
    @JsonProperty("productName")
    var productName: String? = "",
    @JsonProperty("availableNum")
    var availableNum: String? = "",
    @JsonProperty("salesPrice")
    var salesPrice: String? = "",
    @JsonProperty("quantity")
    var quantity: String? = "",
    @JsonProperty("reason")
    var reason: String? = "",
    @JsonProperty("countryMedicareCode")
    var countryMedicareCode: String? = "",
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals a plain
        // ProductDrugBase, even with the same id.
        if (javaClass != other?.javaClass) return false
        other as ProductDrugBase
        if (pharmacopoeiaId != other.pharmacopoeiaId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, the same as an id of 0; this is allowed because equal objects
        // still get equal hashes.
        return pharmacopoeiaId ?: 0
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading flag marks whether the nullable id follows
        val id = pharmacopoeiaId
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(productName)
        out.writeString(availableNum)
        out.writeString(salesPrice)
        out.writeString(quantity)
        out.writeString(reason)
        out.writeString(countryMedicareCode)
    }

    companion object CREATOR :
        Parcelable.Creator<ProductDrugBase> {
        /**
         * The leading flag is read first: 0 gives a null id without reading a second int,
         * otherwise the next int is the id. The six strings then follow in write order.
         */
        override fun createFromParcel(parcel: Parcel) = ProductDrugBase(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProductDrugBase?> = arrayOfNulls(size)
    }
}
