package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Handles successful responses.
 *
 * @param response [Response].
 */
suspend fun <T> AvailableSlotsSuccess(
    onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String?
) = onSuccess?.invoke(
    RioCloudSuccessResponse(
        response.headers(),
        response.code(),
        parseResponse(clazz!!, body),
        body
    )
)
