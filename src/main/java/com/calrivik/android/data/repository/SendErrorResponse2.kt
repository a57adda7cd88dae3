package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun sendErrorResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    if (onError == null) return
    val headers = response.headers()
    val statusCode = response.code()
    // Null when no error body exists; string() consumes the body, so it cannot be read again.
    val rawBody = response.errorBody()?.string()
    onError.invoke(RioErrorResponse(headers, statusCode, rawBody))
}
