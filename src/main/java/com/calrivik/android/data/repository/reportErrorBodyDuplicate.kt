/*
 * Passes a Retrofit error response's headers, code and error body text (null if it has none) to an
 * optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend inline fun reportErrorBodyDuplicate(noinline onError: ((Throwable) -> Unit)?, response: Response<*>) {
    onError?.invoke(
        RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
    )
}
