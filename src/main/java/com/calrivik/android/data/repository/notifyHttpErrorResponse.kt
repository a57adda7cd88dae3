/*
 * Turns a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

// HTTP Error
fun notifyHttpErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    if (onError != null) {
        val headers = response.headers()
        val code    = response.code()
        // string() consumes the error body, and a missing body yields null.
        val rawBody = response.errorBody()?.string()
        onError(RioErrorResponse(headers, code, rawBody))
    }
}
