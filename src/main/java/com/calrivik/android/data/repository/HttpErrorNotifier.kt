package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/** Notifies onError with a RioErrorResponse built from the response's error body. */
private fun notifyHttpError(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    // Checked first, so without a listener the error body is left unread.
    if (onError == null) return
    val headers = response.headers()
    val code = response.code()
    // The error body may be absent, giving a null rawBody; string() consumes it.
    val rawBody = response.errorBody()?.string()
    onError(RioErrorResponse(headers, code, rawBody))
}
