/*
 * Turns a Retrofit response into a RioErrorResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class RioErrorResponseNotifier(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * A null onError skips everything, and an absent error body gives null text.
     */
    fun dispatch() = onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
