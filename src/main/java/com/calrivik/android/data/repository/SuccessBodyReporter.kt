/*
 * Parses a successful response body into the requested type, then hands the headers, code, parsed
 * value and raw text to an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class SuccessBodyReporter(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String,
) {
    /**
     * clazz must be non-null whenever onSuccess is set, since clazz!! throws a
     * NullPointerException otherwise.
     */
    fun run() = onSuccess?.let { handler ->
        handler(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body,
            )
        )
    }
}
