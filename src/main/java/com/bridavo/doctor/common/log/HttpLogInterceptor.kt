package com.bridavo.doctor.common.log

import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request line and the answer's status through logger, unless level is NONE. */
class HttpLogInterceptor(private val logger: Logger, private val level: Level) : Interceptor {

    interface Logger {
        fun log(message: String)
    }

    enum class Level { NONE, BASIC }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        logger.log("--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        logger.log("<-- ${response.code} ${request.url}")
        return response
    }
}
