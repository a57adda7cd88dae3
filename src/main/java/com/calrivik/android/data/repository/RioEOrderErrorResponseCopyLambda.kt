/*
 * Holds a failed Retrofit response and an optional error callback, and reports the failure only
 * when invoked.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class RioEOrderErrorResponseCopyLambda(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        if (onError != null) {
            // A response with no error body gives null text.
            onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
        }
    }
}
