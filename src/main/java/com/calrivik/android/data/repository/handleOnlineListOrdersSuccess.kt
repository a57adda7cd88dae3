/*
 * Wraps a successful response in a RioCloudSuccessResponse that holds both the parsed body and its
 * raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

/**
 * If onSuccess is non-null, clazz must be non-null, or the !! throws.
 */
internal fun handleOnlineListOrdersSuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String,
) = onSuccess?.invoke(
    RioCloudSuccessResponse(
        response.headers(),
        response.code(),
        parseResponse(clazz!!, body),
        body,
    )
)
