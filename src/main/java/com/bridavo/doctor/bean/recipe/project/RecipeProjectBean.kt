package com.bridavo.doctor.bean.recipe.project

import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.PresTypeBean
import com.bridavo.doctor.bean.recipe.base.ProductDrugBase
import com.bridavo.doctor.bean.recipe.base.ProductExtraInfo
import com.bridavo.doctor.bean.recipe.medicare.PharmacyBean
import unnamed.RecipeTypeBean

/**
 * One prescription being written: its type, drugs (or service products), herbal extras, pharmacy,
 * prescription type, comments and cost estimate. itemId and canSplit link it to its stock check.
 * Projects are told apart by identity, as lists of them are edited in place.
 */
class RecipeProjectBean @JvmOverloads constructor(
    var recipeType: RecipeTypeBean? = null,
    var productDrugList: List<ProductDrugBase>? = null,
    var productExtraInfo: ProductExtraInfo? = null,
    var pharmacy: PharmacyBean? = null,
    var presTypeBean: PresTypeBean? = null,
    var comments: String? = "",
    var costEstimateBean: CostEstimateBean? = null,
    var itemId: String? = null,
    var canSplit: Boolean? = false,
)
