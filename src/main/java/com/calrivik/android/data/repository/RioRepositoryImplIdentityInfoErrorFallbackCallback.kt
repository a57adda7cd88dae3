/*
 * Wraps a failed Retrofit response; invoking it builds a RioErrorResponse from headers, code and
 * error body for onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

class RioRepositoryImplIdentityInfoErrorFallbackCallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: retrofit2.Response<*>
) {
    operator fun invoke() {
        // The safe call means nothing is evaluated, including the body read, when onError is null.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
