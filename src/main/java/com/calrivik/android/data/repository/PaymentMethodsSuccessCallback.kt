/*
 * Builds a RioCloudSuccessResponse from a Retrofit Response and its raw body text, parsing that
 * text into the type clazz, and passes it to onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal class PaymentMethodsSuccessCallback(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val rawBody: String
) {
    fun execute() {
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                headers = response.headers(),
                code = response.code(),
                body = parseResponse(clazz!!, rawBody),
                rawBody = rawBody
            )
        )
    }
}
