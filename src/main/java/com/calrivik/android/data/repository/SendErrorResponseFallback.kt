/*
 * Reports the response's headers, code and error body text to onError as a RioErrorResponse, or
 * does nothing without a callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun sendErrorResponseFallback(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    onError?.let { onError ->
        onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
