package com.calrivik.android.data.remote.plus

import com.calrivik.android.data.util.Session
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored Plus access token with every Plus request. Without a token the request goes
 * out unchanged, and a 401 is left to PlusTokenAuthenticator.
 */
class PlusInfoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = Session.plusToken.value?.accessToken
        val request = chain.request().newBuilder().apply {
            if (accessToken != null) header("Authorization", "Bearer $accessToken")
        }.build()
        return chain.proceed(request)
    }
}
