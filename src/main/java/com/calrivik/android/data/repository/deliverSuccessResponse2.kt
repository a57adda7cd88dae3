/*
 * Parses an already-read success body into clazz and passes it to onSuccess, together with the
 * headers, the code and the raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

suspend fun <T> deliverSuccessResponse(
    onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    response: Response<*>,
    clazz: Type,
    body: String
) {
    // When onSuccess is null, the safe call skips its arguments, so body is never parsed.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz, body),
            body
        )
    )
}
