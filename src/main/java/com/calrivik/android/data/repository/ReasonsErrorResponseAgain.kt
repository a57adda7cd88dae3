/*
 * Returns without doing anything when no callback is given, otherwise reports the response's
 * headers, code and error body text as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun handleReasonsErrorAgain(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    onError ?: return
    onError.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
