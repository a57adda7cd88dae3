/*
 * Builds a RioErrorResponse from a failed Retrofit response's headers, code and error text, and
 * hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class PlusTokenErrorDispatchSecond(private val onError: ((RioErrorResponse) -> Unit)?, private val response: Response<String>) {
    operator fun invoke() {
        // With no callback set, nothing is built and the error body is never read.
        val cb = onError ?: return
        cb(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
