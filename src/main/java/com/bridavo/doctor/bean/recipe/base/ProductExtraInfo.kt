/*
 * Bundles a drug's count, usage, formula info, chosen processing method and the invoke flag into a
 * Parcelable. Each nullable field is written as an int flag, 0 for null or 1 for present, followed
 * by the value, and nested beans write themselves inline into the same parcel. createFromParcel
 * reads the fields in the same order and hands nested beans to their own CREATOR, so reordering
 * either side misreads every later field.
 */
package com.bridavo.doctor.bean.recipe.base

import android.os.Parcel
import android.os.Parcelable
import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.ProgrammeInvokerInfo
import com.bridavo.doctor.bean.recipe.UsageBean

data class ProductExtraInfo(
    // 数量（颗）、瓶（支）
    var number: Int? = 0,
    // 用法
    var usageBean: UsageBean? = null,
    //组方信息（粉剂）
    var programmeInvokerInfo: ProgrammeInvokerInfo? = null,
    //处理方法数据（颗粒制剂性承认）
    var selectProcessMethod: ProcessMethodBean? = null,
    //组方调用状态
    var isInvokeRecipe: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (number == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(number!!)
        }
        if (usageBean == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            usageBean!!.writeToParcel(out, flags)
        }

        if (programmeInvokerInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            programmeInvokerInfo!!.writeToParcel(out, flags)
        }
        if (selectProcessMethod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            selectProcessMethod!!.writeToParcel(out, flags)
        }
        // The Boolean cannot be null, so it goes last with no flag; on reading, any nonzero int
        // counts as true.
        out.writeInt(if (isInvokeRecipe) 1 else 0)
    }

    companion object CREATOR :
        Parcelable.Creator<ProductExtraInfo> {
        override fun createFromParcel(parcel: Parcel): ProductExtraInfo {
            // For example, number = 3 with every bean null and the flag false writes 1, 3, 0, 0,
            // 0, 0, which reads back as 3, three nulls and false.
            return ProductExtraInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else UsageBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProgrammeInvokerInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProcessMethodBean.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductExtraInfo?> = arrayOfNulls(size)
    }
}
