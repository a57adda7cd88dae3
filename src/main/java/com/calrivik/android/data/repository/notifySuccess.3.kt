package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

suspend fun <T> notifySuccess(onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?, response: Response<*>, clazz: Type?, body: String?) {
    // The safe call skips evaluating the arguments, so clazz must be non-null only when onSuccess
    // is set.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
