/*
 * Wraps the response headers and code, the body parsed as clazz, and the unparsed rawBody into one
 * success object for onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal suspend fun notifySuccessResponse2(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    rawBody: String
) {
    // A null clazz throws here only when onSuccess is set.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(), response.code(), parseResponse(
                clazz!!,
                rawBody
            ),
            rawBody
        )
    )
}
