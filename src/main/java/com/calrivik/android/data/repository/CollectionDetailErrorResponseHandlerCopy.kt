/*
 * Builds a RioErrorResponse from a Retrofit response's headers, status code and error body, and
 * passes it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class CollectionDetailErrorResponseHandlerCopy(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    operator fun invoke() {
        // With no callback, the error body is never read.
        val cb = onError ?: return
        cb(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string(),
            )
        )
    }
}
