/*
 * Wraps a successful Retrofit response, with its body already read as a string, into a
 * RioCloudSuccessResponse and passes it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private suspend fun handleDashboardSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) {
    // This check runs before clazz!!, so a null clazz only throws when a callback exists.
    if (onSuccess == null) {
        return
    }
    // The result keeps both the body parsed into clazz and the raw string.
    onSuccess(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
