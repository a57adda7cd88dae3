/*
 * Hands the optional success callback a response holding the Retrofit headers and code, the body
 * parsed into the given type, and the raw body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class ProductByCategorySuccessBodyCallback(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<String>,
    private val clazz: Type?,
    private val body: String,
) {

    /**
     * A null clazz throws here, but only when a callback is set.
     */
    fun invokeSuspend(): Unit? = onSuccess?.let {
        it(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body,
            )
        )
    }
}
