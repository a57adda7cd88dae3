/*
 * Packs a successful response's headers, status code, parsed body and raw body text into a
 * RioCloudSuccessResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal fun notifyCollectionFaqSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    if (onSuccess == null) return
    // When a callback is given, clazz must be non-null, or !! throws a NullPointerException before
    // the callback runs.
    onSuccess.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
