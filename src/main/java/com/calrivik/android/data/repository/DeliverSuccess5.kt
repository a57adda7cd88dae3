/*
 * Builds an untyped RioCloudSuccessResponse from a Response and a raw body parsed with clazz, then
 * passes it to onSuccess. clazz must be non-null whenever onSuccess is given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

fun deliverSuccess5(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) {
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body,
        ),
    )
}
