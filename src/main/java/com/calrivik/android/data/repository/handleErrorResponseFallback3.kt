/*
 * Builds a RioErrorResponse from a Retrofit response and hands it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal suspend fun handleErrorResponseFallback(onError: ((RioErrorResponse) -> Unit)?, response:Response<*>): Unit? {
    // A null result means no handler ran, and Unit means onError was called.
    if (onError == null) return null
    onError(RioErrorResponse(
        headers = response.headers(),
        code = response.code(),
        rawBody = response.errorBody()?.string()))
    return Unit
}
