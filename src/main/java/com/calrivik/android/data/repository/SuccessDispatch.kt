/*
 * Delivers a successful response's headers, code, parsed body and raw text to an optional success
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

internal class SuccessDispatch(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> kotlin.Unit?)?,
    private val response: Response<Any?>,
    private val clazz: Type?,
    private val body: String?
) {
    fun dispatch() {
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                clazz!!.parseResponse(body),
                body
            )
        )
    }
}
