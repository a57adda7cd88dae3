package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

internal class SuccessResponseDispatch(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String,
) {
    /**
     * When onSuccess is null nothing is parsed. Otherwise a null clazz throws NullPointerException
     * before the callback runs.
     */
    operator fun invoke() = onSuccess?.invoke(
        RioCloudSuccessResponse<Any?>(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body,
        ),
    )
}
