/*
 * Builds a RioCloudSuccessResponse from a Retrofit response's headers and code, the body string
 * parsed as clazz, and the raw body, then hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal inline fun notifyListProductsSuccess(
    noinline onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) {
    // With a null callback, the safe call skips building the arguments, so the body is never
    // parsed and a null clazz does no harm.
    onSuccess?.invoke(
        RioCloudSuccessResponse<Any>(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
