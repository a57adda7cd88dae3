/*
 * Parses a successful response's body text into clazz, then gives onSuccess the headers, code,
 * parsed body and the raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private fun RioRepositoryImpl.searchByChannelSuccessBody(
    onSuccess: ((cloudResponse: RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    // The arguments are only evaluated when onSuccess is set, and then clazz must not be null or
    // !! throws.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            headers = response.headers(),
            code = response.code(),
            body = parseResponse(clazz!!, body),
            rawBody = body
        )
    )
}
