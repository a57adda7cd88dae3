/*
 * Builds a RioCloudSuccessResponse from the headers, code, raw body and the body parsed as clazz,
 * then passes it to onSuccess. Arguments are evaluated only when onSuccess is non-null, and then a
 * null clazz throws.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal inline fun deliverSuccessResponse(
    response: Response<*>,
    clazz: Type?,
    body: String,
    noinline onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?
) {
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
