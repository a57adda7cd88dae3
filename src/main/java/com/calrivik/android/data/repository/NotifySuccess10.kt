/*
 * Wraps a Retrofit response's headers, status code, parsed body and raw body text in a
 * RioCloudSuccessResponse and passes it to the optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * The safe call skips building the argument when onSuccess is null, so clazz is only forced
 * non-null, and the body only parsed, when a callback exists.
 */
internal suspend fun <T> notifySuccess(
    onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String?,
) = onSuccess?.invoke(
    RioCloudSuccessResponse(
        headers = response.headers(),
        code = response.code(),
        body = parseResponse(clazz!!, body),
        rawBody = body,
    )
)
