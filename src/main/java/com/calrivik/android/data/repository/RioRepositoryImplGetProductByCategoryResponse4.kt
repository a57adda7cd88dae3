/*
 * Passes a failed Retrofit response's headers, status code and error body text to an optional
 * error callback, and does nothing when no callback is given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class RioRepositoryImplGetProductByCategoryResponse4(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        if (onError != null) {
            val headers = response.headers()
            val statusCode = response.code()
            // A null error body becomes a null payload; otherwise string() reads the body fully.
            val payload = if (response.errorBody() != null) response.errorBody()!!.string() else null

            onError.invoke(RioErrorResponse(headers, statusCode, payload))
        }
    }
}
