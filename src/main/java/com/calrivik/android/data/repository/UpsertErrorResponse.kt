/*
 * Hands a failed Retrofit response to an optional error callback as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun upsertErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    // With no callback, the error body is never read.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
