/*
 * When a listener is set, parses the raw body into clazz with parseResponse and passes it to the
 * listener, along with the headers, status code and raw body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

internal class AddIdentityInfoOnSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {

    operator fun invoke() {
        if (onSuccess == null) return
        val headers = response.headers()
        val statusCode = response.code()
        // If clazz is null while onSuccess is set, the !! throws a NullPointerException.
        onSuccess.invoke(RioCloudSuccessResponse(headers, statusCode, parseResponse(clazz!!, body), body))
    }
}
