/*
 * Turns a failed Retrofit response into a RioErrorResponse for an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class ErrorResponseDispatch(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<Any?>
) {
    fun dispatch() {
        // A null error body yields null text, and the body is read only when a callback is set.
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
