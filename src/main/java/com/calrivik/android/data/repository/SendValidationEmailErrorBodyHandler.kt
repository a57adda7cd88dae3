/*
 * Packs a failed Retrofit response's headers, status code and error body into a RioErrorResponse
 * for onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class SendValidationEmailErrorBodyHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        // A null onError skips building the RioErrorResponse, so the error body is never read.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
