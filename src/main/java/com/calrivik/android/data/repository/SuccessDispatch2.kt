/*
 * Holds a Retrofit response, a target type and a nullable raw body until execute() runs. The raw
 * body is handed on as is, null included. clazz must be non-null when onSuccess is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Parses the response body and passes it to the success callback.
 */
class SuccessDispatch2(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<ResponseBody>,
    private val clazz: Type?,
    private val body: String?
) {
    fun execute() {
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body,
            )
        )
    }
}
