/*
 * Same error dispatch, but the callback may return a nullable Unit, which is discarded.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class ErrorResponseDispatchCopy(
    private val onError: ((RioErrorResponse) -> kotlin.Unit?)?,
    private val response: Response<Any?>
) {
    fun dispatch() {
        // Because of the safe call, the body text is read only when a callback exists.
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
