/*
 * Passes a failed Retrofit response to an optional callback as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseFallbackDispatch(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    /**
     * Does nothing when onError is null; a missing error body becomes null text.
     */
    fun dispatch() = onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
