/*
 * Wraps a failed Retrofit response's headers, status code and error body text in a
 * RioErrorResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun handleReasonsError(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    onError ?: return
    // string() consumes the error body, so it cannot be read again afterwards.
    onError.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
