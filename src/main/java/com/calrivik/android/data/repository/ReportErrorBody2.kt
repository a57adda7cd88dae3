/*
 * Builds a RioErrorResponse from the response's headers, code and error body text, then passes it
 * to onError. The text is null when there is no error body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend inline fun reportErrorBody2(noinline onError: ((Throwable) -> Unit)?, response: Response<*>) {
    onError?.invoke(
        RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
    )
}
