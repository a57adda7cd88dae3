/*
 * Builds a RioCloudSuccessResponse from the Retrofit response's headers and code, plus the body
 * text in both parsed and raw form, and passes it to onSuccess if one was given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

// Success, error and exception callbacks run for the web home request
internal class RioHomeSuccessCallback(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    fun invoke(): Unit? {
        // clazz must be non-null whenever onSuccess is set, or the !! throws before parsing;
        // without onSuccess nothing is parsed.
        return onSuccess?.invoke(
            RioCloudSuccessResponse(
                headers = response.headers(),
                code = response.code(),
                body = parseResponse<Any?>(clazz!!, body),
                rawBody = body
            )
        )
    }
}
