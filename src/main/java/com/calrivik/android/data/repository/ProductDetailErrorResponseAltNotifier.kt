/*
 * Packs a failed response's headers, status code and error body text into a RioErrorResponse for
 * an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun notifyProductDetailErrorResponseAlt(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // A null callback skips this, so the error body stays unread.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
