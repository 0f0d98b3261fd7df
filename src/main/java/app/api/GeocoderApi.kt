package app.api;

import com.bridavo.doctor.bean.address.GeocoderAddressResp;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GeocoderApi {
    @GET
    Object getGeocoderAddress(@Url String url, Continuation<? super GeocoderAddressResp> continuation);

    @POST
    Object postToUrl(@Url String url, @Body HashMap<String, Object> param, Continuation<Object> continuation);
}
