/*
 * Delivers a successful Retrofit response and its raw body string to an optional callback as a
 * RioCloudSuccessResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private class AvailablePaymentMethodsSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {

    operator fun invoke() {
        // Runs only when onSuccess is non-null; clazz must then be non-null or !! throws.
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )

        )
    }
}
