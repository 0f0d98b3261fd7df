package com.bridavo.doctor.bean.recipe

/**
 * The prescription types loaded once per recipe.
 */
data class PresTypeListBean(
    var presTypeList: MutableList<PresTypeBean>? = mutableListOf(),
)
