/*
 * Parses the raw body text into the requested type and passes it to onSuccess as a
 * RioCloudSuccessResponse, together with the headers, the status code and the raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

fun handleSuccess(
    onSuccess: Function1<Any?, Unit>?,
    response: Response<*>,
    clazz: Type?,
    body: String?
) {
    if (onSuccess != null) {
        val headers = response.headers()
        val code = response.code()
        // clazz must be non-null whenever onSuccess is given, or the !! throws
        // NullPointerException.
        val parsedBody = parseResponse<Any?>(clazz!!, body)
        onSuccess.invoke(RioCloudSuccessResponse(headers, code, parsedBody, body))
    }
}
