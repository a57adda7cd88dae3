/*
 * Wraps a Retrofit response's headers, status code, parsed body and raw body text into a success
 * object and passes it to onSuccess when one is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

suspend fun <T> notifySuccess14(
    onSuccess: ((Any?) -> Unit)?,
    response: Response<T?>,
    clazz: Type?,
    body: String
) = onSuccess?.run {
    // clazz must be non-null once onSuccess exists, because the !! throws NullPointerException
    // before the callback runs.
    this(
        RioCloudSuccessResponse<Any>(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body), body
        )
    )
}
