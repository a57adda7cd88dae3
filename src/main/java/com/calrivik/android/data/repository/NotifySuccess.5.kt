package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Notifies success callback with parsed response body.
 * Uses parseResponse for generic type parsing.
 */
suspend fun <T : Any> notifySuccess(
    onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    response: Response<String>,
    clazz: Type?,
    body: String?
) {
    // Arguments are evaluated only when onSuccess is set, and then clazz must be non-null or a
    // NullPointerException is thrown.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
