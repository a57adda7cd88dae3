/*
 * Wraps a response and its body text into a success result for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal class NonMemberTokenOnSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String,
) {
    fun invoke() {
        // The body is parsed to type clazz, which must be non-null when a callback exists; without
        // a callback, nothing is parsed.
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body,
            ),
        )
    }
}
