package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Alternative helper for HTTP error notification.
 */
suspend fun notifyHttpErrorAlt(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // Same as notifyHttpError but accepts a Response with any body type.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
