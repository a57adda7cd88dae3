/*
 * Wraps a successful Retrofit response in a RioCloudSuccessResponse with its headers, status code,
 * body parsed by parseResponse against clazz, and raw body text, then passes it to an optional
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse

private inline fun <reified T> handleCouponsSuccess(
    noinline onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    response: retrofit2.Response<*>,
    clazz: java.lang.reflect.Type?,
    body: String?
) {
    // clazz is unwrapped only when a callback exists, so a null clazz throws here.
    onSuccess?.run {
        this(
            RioCloudSuccessResponse<T>(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
    }
}
