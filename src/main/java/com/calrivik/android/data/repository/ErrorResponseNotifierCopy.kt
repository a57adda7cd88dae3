/*
 * Builds a RioErrorResponse from a Retrofit response's headers, code and error body text, then
 * passes it to onError if it is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseNotifierCopy(
    private val onError: ((Throwable) -> Unit)?,
    private val response: Response<*>,
) {

    fun run() {
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
