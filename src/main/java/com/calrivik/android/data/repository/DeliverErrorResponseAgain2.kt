package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun deliverErrorResponseAgain(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    // rawBody is null when the response has no error body; reading consumes it.
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
