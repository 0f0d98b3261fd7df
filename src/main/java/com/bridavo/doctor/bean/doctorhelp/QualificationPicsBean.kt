/*
 * Describes one qualification picture with a type label and two possible image addresses.
 */
package com.bridavo.doctor.bean.doctorhelp

import com.fasterxml.jackson.annotation.JsonProperty

data class QualificationPicsBean (

  @JsonProperty("typeName")
  var typeName: String? = "",

  @JsonProperty("imgUrl")
  var imgUrl: String? = "",

  @JsonProperty("sourceFile")
  var sourceFile: String? = ""

){
  // sourceFile wins over imgUrl; blank values count as missing
  fun getRealUrl():String?{
    return if(sourceFile.isNullOrBlank()){
      // Yields null when both are blank, so callers never receive an empty or whitespace address.
      if(imgUrl.isNullOrBlank())null else imgUrl
    }else{
      sourceFile
    }
  }
}
