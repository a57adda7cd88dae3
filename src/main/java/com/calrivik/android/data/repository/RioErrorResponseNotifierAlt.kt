/*
 * Builds a RioErrorResponse from a Retrofit response and hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class RioErrorResponseNotifierAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * Returns null without reading the error body when no callback is set.
     */
    fun dispatch() = onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
