/*
 * Wraps a failed response's headers, status code and error body text in a RioErrorResponse for an
 * optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun notifyCollectionFaqError(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // With no callback, the method returns before the error body is read.
    if (onError == null) return
    onError.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
