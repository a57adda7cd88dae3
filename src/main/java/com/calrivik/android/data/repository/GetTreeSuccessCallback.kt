/*
 * Wraps a Retrofit response in a success response for the optional callback. The body string is
 * parsed into the given type, and the raw string is kept alongside it.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

class GetTreeSuccessCallback(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    fun execute() {
        // clazz is read only when a callback is present, and a null clazz then throws at the !!
        // operator.
        onSuccess?.let { callback ->
            callback.invoke(
                RioCloudSuccessResponse(
                    response.headers(),
                    response.code(),
                    parseResponse(clazz!!, body),
                    body
                )
            )
        }
    }
}
