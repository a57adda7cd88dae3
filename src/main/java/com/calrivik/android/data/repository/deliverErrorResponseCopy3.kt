/*
 * Rebuilds a Retrofit error response as a RioErrorResponse and passes it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun deliverErrorResponseCopy(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // When onError is null, the safe call skips the arguments, so errorBody is never read.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
