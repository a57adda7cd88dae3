/*
 * Builds a RioErrorResponse from an HTTP error response's headers, status code and error body
 * text, then hands it to an optional handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class SearchHttpErrorFallbackCallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {

    /**
     * string() reads the OkHttp error body stream, which can be consumed only once per response.
     */
    fun invokeSuspend(): Any? {
        return onError?.invoke(
            RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
        )
    }
}
