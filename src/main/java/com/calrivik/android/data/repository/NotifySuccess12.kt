/*
 * When onSuccess is set, parses body into clazz and gives onSuccess a RioCloudSuccessResponse with
 * the headers, the code, the parsed value and the raw body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

fun notifySuccess12(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    if (onSuccess != null) {
        val headers = response.headers()
        val code = response.code()
        // clazz must not be null here, or !! throws NullPointerException.
        val parsedBody = parseResponse<Any>(clazz!!, body)
        onSuccess(RioCloudSuccessResponse(headers, code, parsedBody, body))
    }
}
