/*
 * Turns a failed Retrofit response into an error value for an optional handler.
 */
package com.calrivik.android.data.repository

internal class SubscribeErrorCallbackAlt(
    private val onError: ((com.selradex.rio.cloud.RioErrorResponse) -> Unit)?,
    private val response: retrofit2.Response<*>
) {
    /**
     * A missing error body becomes null text, and string() consumes the body, so a second invoke
     * cannot reread it.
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
