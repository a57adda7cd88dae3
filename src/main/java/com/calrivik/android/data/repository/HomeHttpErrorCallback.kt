/*
 * Packages a failed HTTP response for an optional error handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class HomeHttpErrorCallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend operator fun invoke() {
        // The safe call skips this argument when no handler is set, so the error body is only read
        // when a handler exists; a missing body becomes null text.
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
