/*
 * Invoking it turns a failed Retrofit response into a RioErrorResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class RioEOrderErrorResponseLambda(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        if (onError != null) {
            // Headers, status code and error body text are copied; a null callback skips the body
            // read.
            onError(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
        }
    }
}
