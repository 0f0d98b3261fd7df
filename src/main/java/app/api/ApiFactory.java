/*
 * Builds Retrofit service proxies for the geocoder and doctor endpoints by asking the lazily
 * obtained shared RetrofitClient to create each interface against AppConfig.apiBaseUrl. The plain
 * getters pass 0 as the timeout argument, while getDoctorApiWithTimeout passes the caller's
 * seconds instead.
 */
package app.api;

import app.base.ui.RetrofitClient;
import app.config.AppConfig;

public final class ApiFactory {
    public static final ApiFactory INSTANCE = new ApiFactory();

    public static final GeocoderApi getGeocoderApi() {
        return RetrofitClient.Companion.getLazyInstance()
                .createService(GeocoderApi.class, AppConfig.apiBaseUrl, 0);
    }

    public static final DoctorApi getDoctorApi() {
        return RetrofitClient.Companion.getLazyInstance()
                .createService(DoctorApi.class, AppConfig.apiBaseUrl, 0);
    }

    public static final DoctorApi getDoctorApiWithTimeout(long timeoutSeconds) {
        return RetrofitClient.Companion.getLazyInstance()
                .createService(DoctorApi.class, AppConfig.apiBaseUrl, timeoutSeconds);
    }
}
