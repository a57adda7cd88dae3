/*
 * Parses a success body string into the requested type and passes it to an optional success
 * callback, along with the response's headers, status code and the raw body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

internal class OnlineOrderReturnSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String?
) {
    fun invoke() {
        if (onSuccess == null) return

        // The body comes from the constructor rather than from the response, so the caller must
        // read it beforehand.
        var headers = response.headers()
        var code = response.code()

        // When a callback is set, clazz must not be null, or this line throws
        // NullPointerException.
        var parsed = parseResponse<Any>(clazz!!, body)

        onSuccess.invoke(RioCloudSuccessResponse(
            headers,
            code,
            parsed,
            body
        ))
    }
}
