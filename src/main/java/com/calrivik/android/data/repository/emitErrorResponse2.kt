/*
 * Builds a RioErrorResponse from a failed Retrofit response and passes it to the optional
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal suspend fun emitErrorResponse2(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
): Unit? {
    // The error body is read only when a callback exists; otherwise the result is null.
    return onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
