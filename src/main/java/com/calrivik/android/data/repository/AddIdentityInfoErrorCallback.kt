/*
 * Packs a failed Retrofit response's headers, code and error body text into a RioErrorResponse for
 * an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private inline fun handleErrorCallback(noinline onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
