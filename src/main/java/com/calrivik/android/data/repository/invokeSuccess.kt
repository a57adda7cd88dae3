/*
 * Builds a RioCloudSuccessResponse from a Retrofit response's headers, status code, parsed body
 * and raw body string, then hands it to onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private suspend fun invokeSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    // With no callback, the body is never parsed.
    if (onSuccess == null) return
    val headers = response.headers()
    val statusCode = response.code()
    // clazz must be non-null here, or the !! throws.
    onSuccess.invoke(
        RioCloudSuccessResponse(headers, statusCode, clazz!!.parseResponse(body), body)
    )
}
