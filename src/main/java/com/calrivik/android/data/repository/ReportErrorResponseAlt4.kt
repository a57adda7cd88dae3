/*
 * Packs a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse for the optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend inline fun reportErrorResponsealt(
    noinline onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // With a null callback, no RioErrorResponse is built.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
