/*
 * Wraps a failed Retrofit response's headers, status code and error body in a RioErrorResponse and
 * passes it to the optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class ErrorResponseFallbackHandler(
    private val onError: ((Any?) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * When no callback is set, the error body is never read and run returns null.
     */
    fun run() = onError?.let {
        val body = response.errorBody()?.string()
        it.invoke(RioErrorResponse(response.headers(), response.code(), body))
    }
}
