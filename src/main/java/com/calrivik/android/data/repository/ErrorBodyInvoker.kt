/*
 * Packs a failed Retrofit response's headers, status code and error-body text into one error
 * object for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorBodyInvoker(
        private val onError: ((RioErrorResponse) -> Unit)?,
        private val response: Response<*>
) {
    fun invoke(): Unit? {
        // With no callback, nothing is built or read and null is returned.
        return onError?.invoke(RioErrorResponse(response.headers(), response.code(),
                response.errorBody()?.string()))
    }
}
