/*
 * Builds a RioErrorResponse from a Retrofit response's headers, status code and error body text,
 * then hands it to an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import retrofit2.Response

class ProductBySkuErrorResponseFallbackHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        // A null callback makes invoking this a no-op.
        val callback = onError ?: return
        callback(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
