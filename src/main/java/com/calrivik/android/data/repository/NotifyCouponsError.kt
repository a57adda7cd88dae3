/*
 * Builds a RioErrorResponse from a failed response's headers, status code and error body text,
 * then hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

private inline fun notifyCouponsError(
    noinline onError: ((RioErrorResponse) -> Unit)?,
    response: retrofit2.Response<*>
) {
    // The error body is read only when a callback exists, and a missing body gives null text.
    onError?.run {
        this(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
