/*
 * Parses the body string into clazz and passes it to onSuccess with the headers, code and raw
 * text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal suspend fun handleSuccess(onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?, response:Response<*>, clazz:Type?, body:String): Unit? {
    if (onSuccess == null) return null
    // clazz must be non-null whenever onSuccess is given, or the !! throws.
    onSuccess(RioCloudSuccessResponse(
        headers = response.headers(),
        code = response.code(),
        body = parseResponse(clazz!!, body),
        rawBody = body))
    return Unit
}
