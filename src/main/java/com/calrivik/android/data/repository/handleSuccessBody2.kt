/*
 * Wraps a Retrofit response and its raw body in a success response for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

suspend inline fun <T> handleSuccessBody(
    noinline onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String?
) {
    // If onSuccess is null, the safe call skips its arguments, so neither the parse nor the
    // clazz!! check runs.
    onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body))
}
