package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/** Notifies onError with a RioErrorResponse built from the response's error body. */
internal fun notifyHttpErrorCopy(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    // Without a listener the error body is never read.
    if (onError == null) return
    val headers = response.headers()
    val code = response.code()
    // rawBody is null when there is no error body; reading consumes it.
    val rawBody = response.errorBody()?.string()
    onError(RioErrorResponse(headers, code, rawBody))
}
