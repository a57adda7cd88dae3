/*
 * Packs a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class AutoCompleteErrorHandlerAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * With no callback, this yields null and never reads the error body.
     */
    suspend operator fun invoke(): Unit? =
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
