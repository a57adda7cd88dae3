/*
 * Passes onError a RioErrorResponse made of the response headers, code and error body string. The
 * whole call is skipped when no handler exists.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun invokeShareCollectionErrorResponseCopy(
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
