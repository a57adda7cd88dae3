/*
 * Parses a raw Retrofit body as the given type and passes headers, status code, parsed value and
 * raw text to an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal class SuccessBodyCallback(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type,
    private val body: String
) {
    suspend operator fun invoke() {
        // With no callback set, the body is never parsed and nothing happens.
        onSuccess?.let {
            it(
                RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz, body), body)
            )
        }
    }
}
