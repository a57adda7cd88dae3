/*
 * Passes onError, when given, a RioErrorResponse of the response's headers, status code and error
 * body string.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun reportResponseErrorFallback(
	onError: ((Throwable) -> Unit)?,
	response: Response<*>
) {
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
