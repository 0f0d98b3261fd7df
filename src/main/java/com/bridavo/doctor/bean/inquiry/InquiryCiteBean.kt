/*
 * Jackson-mapped record of inquiry text fields, pictures, a sheet id and an optional nested
 * RecipeTypeBean, each nullable with a default.
 */
package com.bridavo.doctor.bean.inquiry

import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.RecipeTypeBean

/**
 * The property respBqfx is bound to the JSON key respContent, not to its own name.
 */
data class InquiryCiteBean (

    @JsonProperty("respContent")
    var respBqfx:String? = "",

    @JsonProperty("chiefComplaint")
    var chiefComplaint:String? = "",

    @JsonProperty("zycfjy")
    var zycfjy:String? = "",

    @JsonProperty("pics")
    var pics:String? = "",

    @JsonProperty("sheetId")
    var sheetId:String? = "",

    @JsonProperty("recipeTypeBean")
    var recipeTypeBean:RecipeTypeBean? = null

)
