/*
 * Parses a successful body string into the given type and hands it, with the raw string, headers
 * and status code, to the optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal suspend fun successBodyReturned(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)? = null,
    response: Response<Any>,
    clazz: Type?,
    body: String
) {
    if (onSuccess != null) {
        // When a callback is present, a null clazz throws NullPointerException before the callback
        // runs.
        onSuccess(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
    }
}
