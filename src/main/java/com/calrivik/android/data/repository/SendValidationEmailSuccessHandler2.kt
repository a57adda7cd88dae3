/*
 * Parses body into clazz and hands onSuccess a RioCloudSuccessResponse with the response's headers
 * and code plus both the parsed and raw body. clazz must be non-null whenever onSuccess is set, or
 * the !! throws before onSuccess runs.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

private class SendValidationEmailSuccessHandler2(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    operator fun invoke() {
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
