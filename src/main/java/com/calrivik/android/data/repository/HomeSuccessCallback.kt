/*
 * Builds a RioCloudSuccessResponse from a response, its raw body text and a target type, and gives
 * it to an optional success handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private class HomeSuccessCallback(
    private val onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    suspend operator fun invoke() {
        onSuccess?.let {
            // Whenever a handler is set, clazz must be non-null, or the !! throws before the
            // handler runs.
            val successResponse = RioCloudSuccessResponse(response.headers(), response.code(), parseResponse<Any>(clazz!!, body), body)
            it.invoke(successResponse)
        }
    }
}
