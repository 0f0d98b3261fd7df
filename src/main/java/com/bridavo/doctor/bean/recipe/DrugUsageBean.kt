/*
 * Models one usage option group: a title, the choices in dataList, the chosen values in
 * selectList, and free text for the "其它" choice. init splits defaultString into matched choices
 * and "其它" text, and getDetail joins them back. The parcel reads back in the constructor's order,
 * so init runs again on each unparcel.
 */
package com.bridavo.doctor.bean.recipe

import android.os.Parcel
import android.os.Parcelable

data class DrugUsageBean(
    var title: String? = "",// 标题
    var dataList: List<String>? = emptyList(),
    var isOptional: Boolean = false,
    var selectList: MutableList<String> = mutableListOf(),
    var otherInputStr: String? = "", // 其它输入内容
    val defaultString: String? = "",
    var multiChoice: Boolean = false
) : Parcelable {
    init {
        // 将默认值拆分为已有选项和"其它"输入内容
        if(!defaultString.isNullOrBlank()){
            if(multiChoice){
                val input = mutableListOf<String>()
                // With dataList [A,B] and default "A,X,Y", A goes to selectList and X and Y become
                // other input, which adds "其它".
                defaultString.split(",").forEach {
                    val matched = dataList?.firstOrNull { ss->
                        ss == it
                    }
                    // A blank entry in dataList that matches still counts as unmatched and goes to
                    // the other input.
                    if (matched.isNullOrBlank()) {
                        input.add(it)
                    } else if (!selectList.contains(it)) {
                        selectList.add(it)
                    }
                }
                if(input.isNotEmpty() && !selectList.contains("其它"))
                    selectList.add("其它")
                // joinToString uses ", ", so the example gives "X, Y". With no unmatched parts
                // this sets the text to empty.
                otherInputStr = input.joinToString()
            }else{
                // Single choice compares the whole default string and does not split it on commas.
                val matched = dataList?.firstOrNull {
                    it == defaultString
                }
                if (matched.isNullOrBlank()) {
                    otherInputStr = defaultString
                    if (!selectList.contains("其它")) selectList.add("其它")
                } else if (!selectList.contains(defaultString)) {
                    selectList.add(defaultString)
                }
            }
        }
    }

    /**
     * Copies selectList and swaps "其它" for the other text if that text is not blank, then joins
     * with ",": [A, 其它] with "X, Y" gives "A,X, Y".
     */
    fun getDetail(): String {
        val details = mutableListOf<String>()
        details.addAll(selectList)
        if (selectList.contains("其它")) {
            details.remove("其它")
            otherInputStr?.takeIf {
                it.isNotBlank()
            }?.let {
                details.add(it)
            }
        }
        return details.joinToString(",")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(dataList)
        parcel.writeInt(if (isOptional) 1 else 0)
        parcel.writeStringList(selectList)
        parcel.writeString(otherInputStr)
        parcel.writeString(defaultString)
        parcel.writeInt(if (multiChoice) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DrugUsageBean> {
        /**
         * selectList already holds the saved choices here, so the contains checks in init stop
         * duplicates when init runs again.
         */
        override fun createFromParcel(parcel: Parcel): DrugUsageBean {
            return DrugUsageBean(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<DrugUsageBean?> {
            return arrayOfNulls(size)
        }
    }
}
