/*
 * Parses a successful Retrofit response body into OUT using the given type, and passes the
 * headers, code, parsed value and raw body to onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal suspend fun <OUT> updateSuccessCoroutine(
    onSuccess: ((RioCloudSuccessResponse<OUT>) -> Unit)?,
    it: Response<*>,
    clazz: Type?,
    body: String?
) = onSuccess?.invoke(
    RioCloudSuccessResponse(
        it.headers(),
        it.code(),
        parseResponse(clazz!!, body),
        body
    )
)
