/*
 * Wraps a Retrofit response's headers, status code and error body text in a RioErrorResponse and
 * passes it to the optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseDispatchAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    fun execute() {
        onError?.invoke(
            RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
        )
    }
}
