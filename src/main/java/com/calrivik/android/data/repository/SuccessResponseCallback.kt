/*
 * Builds a RioCloudSuccessResponse from a Retrofit response and its body string, which has already
 * been read. That string is parsed into clazz, and the raw text is kept beside it.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class SuccessResponseCallback(private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?, private val response: Response<out Any?>, private val clazz: Type?, private val body: String) {
    operator fun invoke(){
        // Because of the safe call, clazz!! runs only when onSuccess is set, and a null clazz then
        // throws.
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse<Any?>(clazz!!, body),
                body
            )
        )
    }
}
