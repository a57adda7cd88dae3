/*
 * Hands a failed Retrofit response's headers, status code and error body text to an optional
 * handler.
 */
package com.calrivik.android.data.repository

internal class SubscribeErrorCallback(
    private val onError: ((com.selradex.rio.cloud.RioErrorResponse) -> Unit)?,
    private val response: retrofit2.Response<*>
) {
    /**
     * Returns null when onError is null, and only then leaves the error body unread.
     */
    operator fun invoke(): Unit? =
        onError?.invoke(
            com.selradex.rio.cloud.RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
}
