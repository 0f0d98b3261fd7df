package app.base.ui

import app.util.UserStore
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the signed-in doctor's token to every request (none before login). */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserStore.instance.multiOrgInfo?.token
        val request = if (token.isNullOrBlank()) chain.request()
        else chain.request().newBuilder().header("token", token).build()
        return chain.proceed(request)
    }
}
