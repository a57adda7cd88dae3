/*
 * Builds a RioCloudSuccessResponse from the response's headers and code, the body parsed into
 * clazz and the raw body, and passes it to onSuccess. With no onSuccess, nothing is parsed.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse

import java.lang.reflect.Type

import retrofit2.Response

internal fun successNotifier3(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) {
    onSuccess?.let {
        it.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body,
            ),
        )
    }
}
