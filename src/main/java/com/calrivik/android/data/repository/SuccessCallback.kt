/*
 * Parses a body string into T by the supplied Type and hands it, with the response headers, code
 * and raw string, to an optional success handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class SuccessCallback<T : Any>(
    private val onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type,
    private val body: String
) {
    fun invokeSuspend(): Unit? {
        // Null without parsing when no handler is set.
        return onSuccess?.let {
            val head = response.headers()
            val code = response.code()
            val data: T = parseResponse(clazz, "$body")
            val rioResponse = RioCloudSuccessResponse<T>(head, code, data, "$body")
            it.invoke(rioResponse)
        }
    }
}
