/*
 * Wraps a failed Retrofit response's headers, code and error body text in a RioErrorResponse for
 * onError; nothing happens when onError is null.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun reportErrorResponseSecond(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>
) {
    onError?.let {
        val exception = RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
        onError(exception)
    }
}
