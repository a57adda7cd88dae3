/*
 * Suspending helper that parses a possibly null body into the requested type and passes the
 * success response to the optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

suspend fun successResponseNotifier3(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<Any?>,
    clazz: Type?,
    body: String?
) {
    // Nothing is parsed when onSuccess is null.
    onSuccess?.invoke(
        RioCloudSuccessResponse<Any?>(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
