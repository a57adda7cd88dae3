/*
 * Hands the optional error callback a RioErrorResponse built from the response's headers, code and
 * error body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun reportResponseError(
	onError: ((Throwable) -> Unit)?,
	response: Response<*>
) {
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
