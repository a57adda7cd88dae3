/*
 * Holds a successful Retrofit response and its raw body text, and reports them to an optional
 * callback only when invoked.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

class RioEOrderSuccessLambda(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type,
    private val body: String
) {
    operator fun invoke() {
        if (onSuccess != null) {
            // The callback gets the body parsed into clazz alongside the unparsed string.
            onSuccess(RioCloudSuccessResponse(response.headers(), response.code(),
                parseResponse(clazz, body), body))
        }
    }
}
