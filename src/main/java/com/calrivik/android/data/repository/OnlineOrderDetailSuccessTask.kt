/*
 * Builds a RioCloudSuccessResponse from a Retrofit response's headers and code, the body string
 * parsed as clazz, and the raw body. It delivers this to an optional success callback, and run
 * returns null when none is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal class OnlineOrderDetailSuccessTask(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    fun run(): Unit? {
        if (onSuccess == null) {
            return null
        }
        onSuccess(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
        return Unit
    }
}
