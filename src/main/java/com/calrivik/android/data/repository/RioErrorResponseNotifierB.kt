/*
 * Forwards a Retrofit error response's headers, status code and error body text to an optional
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun Response<*>.notifyErrorResponseB(
    onError: ((RioErrorResponse) -> Unit)?
) {
    // A missing error body gives null text, and once string() reads the body it cannot be read
    // again.
    onError?.invoke(RioErrorResponse(headers(), code(), errorBody()?.string()))
}
