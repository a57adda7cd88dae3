/*
 * Runs parseResponse on an already-read body string using clazz, then hands an optional callback a
 * RioCloudSuccessResponse with the headers, status code, parsed body and raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private inline fun <reified T : Any?> handleSuccessResponse(
    noinline onSuccess: ((RioCloudSuccessResponse<T?>) -> Unit)?,
    response: Response<*>,
    clazz: Type,
    body: String
) {
    // Nothing, not even parsing, happens when onSuccess is null.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            headers = response.headers(),
            code = response.code(),
            body = parseResponse<T?>(clazz, body),
            rawBody = body,
        )
    )
}
