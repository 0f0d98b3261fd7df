/*
 * Retrofit suspend calls that take the request URL at call time through @Url, not a path fixed in
 * the annotation.
 */
package app.api

import com.bridavo.doctor.bean.address.GeocoderAddressResp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

@JvmSuppressWildcards
interface GeocoderApi {
    @GET
    suspend fun getGeocoderAddress(@Url url: String?): GeocoderAddressResp

    @POST
    suspend fun postToUrl(@Url url: String?, @Body param: Map<String, Any?>): Any
}
