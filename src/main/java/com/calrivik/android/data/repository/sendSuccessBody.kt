package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Builds the coroutine block that parses [body] as [clazz] and hands it to [onSuccess]. */
fun sendSuccessBody(
    onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String?
): suspend CoroutineScope.() -> Unit? = {
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse<Any?>(clazz!!, body),
            body
        )
    )
}
