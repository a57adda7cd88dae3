/*
 * Builds a success object from the Retrofit response's headers and status code plus the parsed and
 * raw body, then hands it to onSuccess. Without a callback, nothing is parsed and null is
 * returned.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

internal inline fun <T> handleSuccessResponse(
    noinline onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
): Unit? {
    return onSuccess?.let {
        it(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body,
            )
        )
    }
}
