/*
 * Builds a RioCloudSuccessResponse from a Retrofit response's headers and code plus the given body
 * text, which is parsed into clazz and also kept raw.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

internal fun shareCollectionSuccessHandler(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            headers = response.headers(),
            code = response.code(),
            body = parseResponse<Any>(clazz!!, body),
            rawBody = body,
        )
    )
}
