/*
 * Wraps a successful Retrofit response and its already-read body text, plus a parsed result, for
 * an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private suspend fun handleRioSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    // The safe call skips parsing when there is no callback; with one, a null clazz throws at the
    // !!.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            headers = response.headers(),
            statusCode = response.code(),
            result = parseResponse(clazz!!, body),
            body = body
        )
    )
}
