/*
 * Wraps a Retrofit response's headers, code and error body text in a RioErrorResponse for onError.
 * A null onError yields null, and the body is left unread.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal suspend fun emitErrorResponseFallback(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
): Unit? {
    return onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
