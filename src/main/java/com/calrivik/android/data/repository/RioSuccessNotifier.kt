/*
 * Builds a RioCloudSuccessResponse from a stored Retrofit response and its raw body text, parsed
 * to the given type, and hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class RioSuccessNotifier(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    val response: Response<*>,
    private val clazz: Type?,
    private val body: String?
) {
    /**
     * Arguments are evaluated only when onSuccess is set, so clazz must then be non-null or this
     * throws.
     */
    fun invokeSuspend(): Unit? =
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
}
