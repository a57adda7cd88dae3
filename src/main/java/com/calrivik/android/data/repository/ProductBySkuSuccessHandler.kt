/*
 * Parses a response body string into the given type and passes the result, along with the headers
 * and status code, to an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse

import java.lang.reflect.Type

import retrofit2.Response

class ProductBySkuSuccessHandler(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    operator fun invoke() {
        val callback = onSuccess ?: return
        // clazz must be non-null when a callback is set, or the !! throws; the raw body text
        // travels alongside the parsed value.
        callback(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body))
    }
}
