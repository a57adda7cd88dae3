/*
 * Hands an optional handler the response headers and code, the raw body, and that body parsed as
 * clazz.
 */
package com.calrivik.android.data.repository

internal class SubscribeSuccessCallback(
    private val onSuccess: ((com.selradex.rio.cloud.RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: retrofit2.Response<*>,
    private val clazz: java.lang.reflect.Type?,
    private val body: String
) {
    /**
     * clazz must be non-null whenever a handler exists, or !! throws; without a handler nothing is
     * parsed.
     */
    operator fun invoke(): Unit? =
        onSuccess?.invoke(
            com.selradex.rio.cloud.RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                com.selradex.rio.util.parseResponse(clazz!!, body),
                body
            )
        )
}
