/*
 * Turns a failed Retrofit response into a RioErrorResponse of its headers, status code and error
 * body text for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class ValidateOtpErrorBodyHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    fun handle() {
        // A safe call skips its arguments, so a null onError leaves the error body unread; a
        // missing body gives null text.
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
