/*
 * Builds a RioErrorResponse from a Retrofit response's headers, code and error body text, and
 * hands it to onError. Nothing is read from the response when onError is null.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun notifyHttpError5(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    if (onError != null) {
        val headers = response.headers()
        val code = response.code()
        val rawBody = response.errorBody()?.string()

        onError(RioErrorResponse(headers, code, rawBody))
    }
}
