/*
 * Wraps a Retrofit response and its already-read body text into a success object and hands it to
 * an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private fun notifySuccess(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) {
    // Nothing happens when onSuccess is null; otherwise clazz must be non-null because of the !!,
    // and the raw text travels with the parsed body.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            headers = response.headers(),
            code = response.code(),
            body = parseResponse(clazz!!, body),
            rawBody = body,
        )
    )
}
