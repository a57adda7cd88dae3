/*
 * Wraps a Retrofit response and its body text into an RioCloudSuccessResponse, keeping the raw
 * text beside the value parsed into clazz.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

fun successBody(onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?, response: Response<*>, clazz: Type?, body: String) {
    // Arguments are evaluated only when onSuccess is non-null, so a null clazz throws
    // NullPointerException only when a callback is present.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse<Any>(clazz!!, body),
            body
        )
    )
}
