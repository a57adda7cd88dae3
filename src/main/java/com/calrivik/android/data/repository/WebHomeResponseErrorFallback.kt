/*
 * Wraps a Retrofit response that carries an error body into a RioErrorResponse and hands it to the
 * optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * errorBody'yi okuyup error callback'i çağırır.
 */
internal class WebHomeResponseErrorFallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    fun handle() {
        // Without a callback the error body is left unread.
        onError?.let { callback ->
            callback.invoke(
                RioErrorResponse(
                    headers = response.headers(),
                    code    = response.code(),
                    rawBody = response.errorBody()?.string(),
                )
            )
        }
    }
}
