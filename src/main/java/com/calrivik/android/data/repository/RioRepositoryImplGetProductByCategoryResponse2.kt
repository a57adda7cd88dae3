/*
 * Turns a Retrofit response and its raw body text into a typed success result, then passes that
 * result to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

internal class RioRepositoryImplGetProductByCategoryResponse2(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String?
) {
    operator fun invoke() {
        if (onSuccess != null) {
            val headers = response.headers()
            val statusCode = response.code()
            // The body is parsed against clazz, which must be non-null whenever onSuccess is set,
            // or the !! throws here.
            val parsed = parseResponse<Any?>(clazz!!, body)

            onSuccess.invoke(RioCloudSuccessResponse(headers, statusCode, parsed, body))
        }
    }
}
