/*
 * Reports a success by giving onSuccess the response's headers and code, body parsed to clazz, and
 * the raw body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

fun <T> Response<T>.handleSuccessBody(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    clazz: Type?,
    body: String
) {
    // Arguments are evaluated only when onSuccess is non-null, and then a null clazz throws at !!.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            headers(),
            code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
