/*
 * Passes a failed Retrofit response to an optional error callback as a RioErrorResponse; with a
 * null callback, the error body is never read.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun <T> notifyErrorResponseAgain(
    onError: ((Any?) -> Unit)?,
    response: Response<T>
) = onError?.run {
    this(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
