/*
 * Builds a RioErrorResponse from a Retrofit response's headers, code and error body text, then
 * hands it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun sendErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    // A null onError makes this a no-op, so the error body is then never read.
    onError?.let { onError ->
        onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
