/*
 * Passes a failed Retrofit response's headers, code and error body text to an optional callback as
 * a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class ValidateOtpErrorBodyRetryHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    fun handle() {
        // string() reads the error body, and only when onError is non-null, since the safe call
        // skips evaluating arguments.
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
