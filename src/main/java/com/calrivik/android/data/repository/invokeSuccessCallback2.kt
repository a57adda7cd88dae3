/*
 * Parses the body text into clazz with parseResponse, then gives onSuccess the headers, code,
 * parsed body and raw text. clazz must not be null, or the !! throws.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal fun invokeSuccessCallback(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) = onSuccess?.invoke(
    RioCloudSuccessResponse(
        headers = response.headers(),
        code = response.code(),
        body = parseResponse(clazz!!, body),
        rawBody = body
    )
)
