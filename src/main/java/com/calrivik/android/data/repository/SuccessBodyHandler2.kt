/*
 * Parses body into clazz and calls onSuccess with the headers, code, parsed body and raw body. The
 * null check comes first, so without onSuccess neither parsing nor the clazz!! check runs.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/** Invokes the captured `onSuccess` callback with the parsed [RioCloudSuccessResponse]. */
internal fun successBodyHandler2(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    if (onSuccess != null) {
        val headers = response.headers()
        val code = response.code()
        val parsed = parseResponse<Any?>(clazz!!, body)
        onSuccess(RioCloudSuccessResponse(headers, code, parsed, body))
    }
}
