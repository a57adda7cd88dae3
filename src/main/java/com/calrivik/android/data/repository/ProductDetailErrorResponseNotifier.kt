/*
 * Hands an optional error callback a RioErrorResponse built from the response's headers, status
 * code and error body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun notifyProductDetailErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // Nothing is read from the response when the callback is null.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
