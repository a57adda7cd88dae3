/*
 * Reports a Retrofit error response's headers, code and error body text to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun Response<*>.notifyErrorResponseA(
    onError: ((RioErrorResponse) -> Unit)?
) {
    // The error body is read, and so consumed, only when a callback is present.
    onError?.invoke(RioErrorResponse(headers(), code(), errorBody()?.string()))
}
