/*
 * Builds a RioErrorResponse from a Retrofit response's headers, status code and error body text,
 * then passes it to onError. If onError is null, the body is never read.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun invokeShareCollectionErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
