/*
 * Builds a RioErrorResponse from a Retrofit response's headers, code and error body text and
 * passes it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorBodyReporter(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * A null onError skips argument evaluation, leaving the OkHttp body unconsumed.
     */
    fun report(): Unit? =
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
}
