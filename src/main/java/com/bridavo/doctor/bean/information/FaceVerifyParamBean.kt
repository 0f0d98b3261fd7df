/*
 * Holds the parameters for a face verification, mapped by Jackson from JSON keys that match each
 * property name, with separate licence keys for the Android and iOS SDKs.
 */
package com.bridavo.doctor.bean.information

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable and mutable, so a payload that omits or nulls a key still decodes,
 * and callers must check values before use.
 */
data class FaceVerifyParamBean(
    @JsonProperty("faceId")
    var faceId: String? = "",
    @JsonProperty("agreementNo")
    var agreementNo: String? = "",
    @JsonProperty("openApiAppId")
    var openApiAppId: String? = "",
    @JsonProperty("openApiAppVersion")
    var openApiAppVersion: String? = "",
    @JsonProperty("openApiNonce")
    var openApiNonce: String? = "",
    @JsonProperty("openApiUserId")
    var openApiUserId: String? = "",
    @JsonProperty("openApiSign")
    var openApiSign: String? = "",
    /*android sdk里面带入的参数 */
    @JsonProperty("keyLicenceForAndroid")
    var keyLicenceForAndroid: String? = "",

    /*ios sdk里面带入参数 */
    @JsonProperty("keyLicenceForIOS")
    var keyLicenceForIOS: String? = ""
) {
}
