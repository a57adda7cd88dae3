package com.zaltevo.engage.core.network.logging

import com.zaltevo.engage.core.util.log.L
import okhttp3.Interceptor

/**
 * The interceptor that writes Engage's HTTP calls to the Engage log (added only when
 * BuildFlags allows logging).
 */
internal object LoggingInterceptorProvider {
    fun get(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        L.d("--> ${request.method} ${request.url}")
        chain.proceed(request).also { L.d("<-- ${it.code} ${request.url}") }
    }
}
