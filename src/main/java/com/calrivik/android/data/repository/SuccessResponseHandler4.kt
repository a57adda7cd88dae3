/*
 * Stores a response, its body text and a type until run is called, then parses the body and passes
 * the result to the success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

internal class SuccessResponseHandler4(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    /**
     * Yields null when no callback is set and Unit otherwise; parsing happens only in the second
     * case.
     */
    fun run() = onSuccess?.let {
        it.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
    }
}
