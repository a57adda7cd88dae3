/*
 * Wraps a failed Retrofit response's headers, code and error body text as a RioErrorResponse for
 * an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private inline fun handleErrorBodyCallback(
    noinline onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
