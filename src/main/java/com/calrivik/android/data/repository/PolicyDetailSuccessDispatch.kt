/*
 * Parses a success body string into an object and sends it, with headers, status and raw text, to
 * an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

internal fun dispatchPolicyDetailSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) {
    if (onSuccess != null) {
        val headers = response.headers()
        val statusCode = response.code()
        // A null clazz throws NullPointerException, but only when a callback is present.
        val parseResponse = parseResponse<Any?>(clazz!!, body)
        onSuccess(
            RioCloudSuccessResponse(
                headers,
                statusCode,
                parseResponse,
                body,
            ),
        )
    }
}
