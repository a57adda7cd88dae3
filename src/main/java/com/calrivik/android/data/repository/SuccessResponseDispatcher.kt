/*
 * Parses response body text into the given type and passes an optional callback a
 * RioCloudSuccessResponse holding headers, code, parsed value and raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

private class SuccessResponseDispatcher(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<out Any?>,
    private val clazz: Type?,
    private val body: String
) {

    operator fun invoke() {
        onSuccess?.let { success ->
            val parsedBody: Any? = parseResponse(clazz!!, body)
            success.invoke(
                RioCloudSuccessResponse(
                    response.headers(),
                    response.code(),
                    parsedBody,
                    body
                )
            )
        }
    }
}
