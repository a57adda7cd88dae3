/*
 * Turns a failed Retrofit response into a RioErrorResponse and hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/** Same as [handleErrorResponse]. */
internal fun handleErrorResponseCopy(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // With no callback, the response is left untouched and its error body is never read.
    if (onError != null) {
        val headers = response.headers()
        val code = response.code()
        val errBody = response.errorBody()?.string()
        onError(RioErrorResponse(headers, code, errBody))
    }
}
