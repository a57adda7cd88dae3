/*
 * Builds a RioErrorResponse from a failed Retrofit response's headers, status code and error body
 * text, and passes it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal suspend fun notifyErrorResponseCopy(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // When onError is null, no RioErrorResponse is built and the error body is never read.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
