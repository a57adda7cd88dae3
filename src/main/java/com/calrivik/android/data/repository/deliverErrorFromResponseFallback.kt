/*
 * Packs a Retrofit response's headers, status code and error body text into a RioErrorResponse for
 * onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun deliverErrorFromResponseFallback(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>
) {
    // A null onError returns first, so the error body is never read.
    onError ?: return
    onError(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string()
        )
    )
}
