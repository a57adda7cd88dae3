/*
 * Builds a success result from the response's headers and code plus the body string, parsed with
 * clazz and also kept raw, for onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal class RioCancelOrderSuccessHandler(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    operator fun invoke() {
        // Arguments are evaluated only if onSuccess is set, and then clazz must be non-null or !!
        // throws.
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                headers = response.headers(),
                code = response.code(),
                body = parseResponse<Any?>(clazz!!, body),
                rawBody = body
            )
        )
    }
}
