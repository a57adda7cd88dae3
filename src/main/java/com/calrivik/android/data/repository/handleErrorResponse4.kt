/*
 * Wraps a failed Retrofit response's headers, code and error body text in a RioErrorResponse for
 * the callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal suspend fun handleErrorResponse4(onError: ((RioErrorResponse) -> Unit)?, response:Response<*>): Unit? {
    // Returns null without reading the error body when no callback is set, and returns Unit after
    // delivery.
    if (onError == null) return null
    onError(RioErrorResponse(
        headers = response.headers(),
        code = response.code(),
        rawBody = response.errorBody()?.string()))
    return Unit
}
