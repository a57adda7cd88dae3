/*
 * Builds a RioErrorResponse from a failed response's headers, status code and error body string,
 * then reports it to the callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun notifyCollectionFaqErrorCopy(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // A null callback returns at once, so the error body stays unread.
    if (onError == null) return
    onError.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
