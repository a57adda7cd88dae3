/*
 * Parses a success body string into the given type and hands onSuccess a RioCloudSuccessResponse
 * with headers, status code, parsed value and raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

fun deliverSuccessBody(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    // A null onSuccess returns before any parsing happens.
    onSuccess ?: return
    onSuccess(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
