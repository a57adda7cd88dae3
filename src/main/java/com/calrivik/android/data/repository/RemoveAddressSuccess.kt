/*
 * Wraps a successful Retrofit response as a RioCloudSuccessResponse, parsing body against clazz,
 * and passes the result to onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

private class RemoveAddressSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,

    private val response: Response<*>,

    private val clazz: Type?,

    private val body: String?
) {
    internal operator fun invoke() {
        // clazz must be non-null whenever onSuccess is set; the raw body string is kept next to
        // the parsed value.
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
