/*
 * Hands a failed Retrofit response's headers, status code and error body text to an optional
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun handleRioError(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    // With no callback, the response and its error body are never read.
    onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            statusCode = response.code(),
            body = response.errorBody()?.string()
        )
    )
}
