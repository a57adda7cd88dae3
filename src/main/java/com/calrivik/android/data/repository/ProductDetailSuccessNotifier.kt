/*
 * Wraps a successful response's headers, status code, body parsed as clazz and raw body text into
 * a RioCloudSuccessResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal fun notifyProductDetailSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type,
    body: String
) {
    // parseResponse only runs when a callback is present, because the arguments sit inside the
    // safe call.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz, body),
            body
        )
    )
}
