/*
 * Builds Retrofit service proxies that share one JSON converter from GsonProvider. createService
 * adds a main-thread callback executor and an OkHttp client from createClient, which carries the
 * header and log interceptors. createPlainService leaves out both interceptors and the executor
 * and uses fixed 20-second timeouts. One shared instance is created lazily on first read of the
 * companion's instance property.
 */
package app.base.ui

import android.os.Handler
import android.os.Looper
import app.base.ui.log.HttpLogger
import app.config.AppConfig
import app.json.JacksonConverterFactory as ApiConverterFactory
import app.net.GsonProvider
import com.bridavo.doctor.common.log.HttpLogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

@Suppress("unused")
class RetrofitClient {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
         * RetrofitClient.
         */
        private val lazyInstance: Lazy<RetrofitClient> = lazy { RetrofitClient() }
        /**
         * The JvmName annotation makes Java callers call getLazyInstance() rather than
         * getInstance().
         */
        val instance: RetrofitClient @JvmName("getLazyInstance") get() = lazyInstance.value
    }

    /**
     * Every call builds a fresh Retrofit and OkHttpClient. timeout is in seconds and sets both the
     * call and read timeouts, so the default of 20 gives 20 s for each.
     */
    fun <T> createService(service: Class<T>, baseUrl: String = AppConfig.apiBaseUrl, timeout: Long=20): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            // Call callbacks on the main thread, as Retrofit does on a device (on a plain JVM it
            // would run them on OkHttp's threads); suspend calls skip this executor.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(ApiConverterFactory.create(GsonProvider.gson()))
            .client(createClient(timeout))
            .build()
            .create(service)

    /** Service without header and log interceptors, fixed 20 s timeouts. */
    fun <T> createPlainService(service: Class<T>, baseUrl: String): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ApiConverterFactory.create(GsonProvider.gson()))
            .client(
                OkHttpClient.Builder()
                    .callTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .create(service)

    /**
     * Interceptors run in the order they are added, so the log interceptor sees each request only
     * after HeaderInterceptor has handled it.
     */
    fun createClient(timeout: Long): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(HttpLogInterceptor(HttpLogger(), HttpLogInterceptor.Level.NONE))
        .callTimeout(timeout, TimeUnit.SECONDS)
        .readTimeout(timeout, TimeUnit.SECONDS)
        .build()

}
