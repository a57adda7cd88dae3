package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class SuccessResponseCallback(
    private val onSuccess: (
        (RioCloudSuccessResponse<Any?>) -> Unit
    )?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    fun invoke() {
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
    }
}
