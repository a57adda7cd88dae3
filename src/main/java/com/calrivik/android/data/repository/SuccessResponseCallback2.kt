/*
 * Wraps a Retrofit response and its body text in a success response and passes it to the optional
 * success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

fun successResponseCallback2(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    body: String,
    clazz: Type?
) {
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            headers = response.headers(),
            code = response.code(),
            body = parseResponse(clazz!!, body),
            rawBody = body
        )
    )
}
