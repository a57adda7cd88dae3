package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Same reporting as notifyErrorResponse; a missing error body becomes null.
 */
private suspend inline fun notifyErrorResponseFallback(
    onError: ((Any?) -> Unit)?,
    response: Response<*>
) {
    onError
        ?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
}
