/*
 * Wraps a Retrofit response's headers, code and error body text in a RioErrorResponse for onError,
 * and does nothing when onError is null.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun notifyErrorResponseAlt(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string()
        )
    )
}
