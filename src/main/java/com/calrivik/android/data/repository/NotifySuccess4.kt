/*
 * Wraps a Retrofit response's headers, status code and raw body text into a
 * RioCloudSuccessResponse, with the body parsed into the given type, and passes it to an optional
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private inline fun <reified S> notifySuccess(
    noinline onSuccess: ((RioCloudSuccessResponse<S?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    bodyString: String?
) {
    // A null onSuccess skips building the response entirely, so nothing is parsed; otherwise clazz
    // must be non-null or !! throws.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, bodyString),
            bodyString
        )
    )
}
