/*
 * Reports a failed Retrofit response later: invoking it passes the headers, status code and error
 * body text to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

class RioRepositoryImplIdentityInfoErrorCallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: retrofit2.Response<*>
) {
    operator fun invoke() {
        // A null onError skips building the response, so the error body is never read.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
