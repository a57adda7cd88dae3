/*
 * Builds a RioCloudSuccessResponse from a Retrofit response's headers, its code, the raw body
 * string and that body parsed against the given type, then hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private suspend fun Response<*>.rioSuccessResult(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    clazz: Type?,
    body: String,
) {
    // A given callback requires a non-null clazz, or the !! throws; with no callback, nothing is
    // parsed.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            headers(),
            code(),
            clazz!!.parseResponse(body),
            body,
        )
    )
}
