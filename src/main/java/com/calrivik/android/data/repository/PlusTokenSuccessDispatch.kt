/*
 * Parses a response body into the requested type and sends it, with headers, status code and raw
 * text, to an optional success callback when invoked.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class PlusTokenSuccessDispatch(
    private val onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    private val response: Response<String>,
    private val clazz: Type?,
    private val body: String,
) {
    operator fun invoke() {
        onSuccess ?: return
        // clazz must be non-null when a callback is set, or the !! throws before the callback
        // runs.
        onSuccess.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                clazz!!.parseResponse(body),
                body,
            )
        )
    }
}
