package com.bridavo.doctor.bean.recipe

import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem

/**
 * An expert's drug suggestion copied into a new prescription: herbal/grain items go to
 * zyDrugList, patent drugs and materials to xyDrugList.
 */
data class SuggestCiteBean(
    var dosageForm: String? = "",
    var zyDrugList: List<ProductZYDrugItem>? = null,
    var xyDrugList: List<DrugXiDetailBean>? = null,
)
