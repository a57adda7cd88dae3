/*
 * Wraps a Retrofit response's headers and code, the raw body text and that text parsed into the
 * given type as one success object for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class SuccessInvoker(
        private val onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
        private val response: Response<*>,
        private val clazz: Type?,
        private val body: String
) {
    fun invoke(): Unit? {
        return onSuccess?.invoke(
                RioCloudSuccessResponse(
                        response.headers(), response.code(), parseResponse(clazz!!, body), body
                )
        )
    }
}
