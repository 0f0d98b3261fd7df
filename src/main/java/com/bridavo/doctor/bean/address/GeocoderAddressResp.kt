/*
 * Holds the JSON reply of an address-to-coordinates lookup, which Jackson fills through the
 * @JsonProperty names. Snake_case keys map onto camelCase properties. Every property has a
 * non-null default, and nested objects default to fresh empty instances, but all types stay
 * nullable, so callers still need null checks.
 */
package com.bridavo.doctor.bean.address

import com.fasterxml.jackson.annotation.JsonProperty

/**
地址描述转换坐标
 */
data class GeocoderAddressResp(
    @JsonProperty("status")
    var status: Int?=0,
    @JsonProperty("message")
    var message: String?="",
    @JsonProperty("request_id")
    var requestId: String?="",
    @JsonProperty("result")
    var result: Result?=Result()
) {
    /**
     * Holds the one match: its title, coordinates, division code and address parts, plus four
     * numeric scores whose scales come from the service.
     */
    data class Result(
        @JsonProperty("title")
        var title: String?="",
        @JsonProperty("location")
        var location: Location?=Location(),
        @JsonProperty("ad_info")
        var adInfo: AdInfo?=AdInfo(),
        @JsonProperty("address_components")
        var addressComponents: AddressComponents?=AddressComponents(),
        @JsonProperty("similarity")
        var similarity: Double?=0.0,
        @JsonProperty("deviation")
        var deviation: Int?=0,
        @JsonProperty("reliability")
        var reliability: Int?=0,
        @JsonProperty("level")
        var level: Int?=0
    ) {
        /**
         * Longitude and latitude are stored as strings, so they must be parsed before any numeric
         * use.
         */
        data class Location(
            @JsonProperty("lng")
            var lng: String?="",
            @JsonProperty("lat")
            var lat: String?=""
        )

        /**
         * Only the administrative-division code is read from ad_info.
         */
        data class AdInfo(
            @JsonProperty("adcode")
            var adcode: String?=""
        )

        /**
         * Holds the address split into parts from province down to street number.
         */
        data class AddressComponents(
            @JsonProperty("province")
            var province: String?="",
            @JsonProperty("city")
            var city: String?="",
            @JsonProperty("district")
            var district: String?="",
            @JsonProperty("street")
            var street: String?="",
            @JsonProperty("street_number")
            var streetNumber: String?=""
        )
    }
}
