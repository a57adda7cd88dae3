/*
 * Wraps a successful Retrofit response for onSuccess, pairing the raw body string with the value
 * parseResponse builds from it for clazz.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

class ItemGetInstallmentSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type,
    private val body: String
) {
    /**
     * The body comes in as a String, so the response's own body is never read here, and nothing is
     * parsed when onSuccess is null.
     */
    fun invokeSuspend(): Unit? = onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz, body),
            body
        )
    )
}
