/*
 * Builds an error object from a Retrofit response's headers, code and error-body text, and passes
 * it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseInvoker(
        private val onError: ((RioErrorResponse) -> Unit)?,
        private val response: Response<*>
) {
    fun invoke(): Unit? {
        // Reading the error body consumes its stream, so this is meant to run once.
        return onError?.invoke(RioErrorResponse(response.headers(), response.code(),
                response.errorBody()?.string()))
    }
}
