package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun deliverErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // errorBody().string() uses up the body stream. When onError is null, the body is never read.
    onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string()
        )
    )
}
