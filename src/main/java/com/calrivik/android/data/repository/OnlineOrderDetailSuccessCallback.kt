/*
 * Builds a RioCloudSuccessResponse from a Retrofit response's headers and code, the raw body
 * string and that body parsed into the given type, then passes it to the success handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

internal class OnlineOrderDetailSuccessCallback(
    private val onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    operator fun invoke() {
        onSuccess?.let {
            val responseHeaders = response.headers()
            val responseCode = response.code()
            // Parsing runs only when a handler exists; clazz must then be non-null, or the
            // non-null assertion throws a NullPointerException.
            val converted: Any? =
                parseResponse(clazz!!, body)
            it.invoke(RioCloudSuccessResponse(responseHeaders, responseCode, converted, body))
        }
    }
}
