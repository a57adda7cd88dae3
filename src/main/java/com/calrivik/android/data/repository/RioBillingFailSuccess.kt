/*
 * Delivers a successful Retrofit response to onSuccess as a RioCloudSuccessResponse holding
 * headers, code, the body parsed as clazz, and the raw body string.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/** Successful HTTP path: parses the body and hands it to `onSuccess`. */
internal class RioBillingFailSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String,
) {
    fun invokeSuspend(): Unit? {
        // Parsing runs only when onSuccess is set, and clazz must then be non-null or the !!
        // throws.
        return onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse<Any?>(clazz!!, body),
                body,
            ),
        )
    }
}
