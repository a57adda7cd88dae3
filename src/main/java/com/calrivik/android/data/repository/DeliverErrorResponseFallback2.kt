package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Same result as deliverErrorResponse, but not inline. rawBody is null when there is no error
 * body.
 */
private suspend fun deliverErrorResponseFallback(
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
