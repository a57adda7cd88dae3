/*
 * Reports a Retrofit response to an optional error callback as a RioErrorResponse carrying its
 * headers, status code and error body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun notifyHttpErrorAlt(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // The error body is read only when onError is non-null; a missing error body gives null text.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
