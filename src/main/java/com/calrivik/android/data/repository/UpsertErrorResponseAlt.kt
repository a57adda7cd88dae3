/*
 * Passes a failed Retrofit response's headers, status code and error text to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun upsertErrorResponseAlt(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    // A null onError means the arguments are never built, so the body stays unread.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
