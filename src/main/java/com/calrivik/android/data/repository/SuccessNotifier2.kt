/*
 * Parses body into clazz and calls onSuccess with the headers, code, parsed body and raw body. The
 * early return skips parsing when onSuccess is null, so a null clazz throws only when a callback
 * is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

/** Notifies onSuccess with parsed response body. */
internal fun successNotifier2(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    if (onSuccess == null) return
    val headers = response.headers()
    val code = response.code()
    val parsed = parseResponse<Any?>(clazz!!, body)
    onSuccess(RioCloudSuccessResponse(headers, code, parsed, body))
}
