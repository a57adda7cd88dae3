package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Notifies error callback with HTTP error response.
 */
suspend fun notifyHttpError(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<String>
) {
    // errorBody may be null, giving a null raw body; string() consumes the body.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
