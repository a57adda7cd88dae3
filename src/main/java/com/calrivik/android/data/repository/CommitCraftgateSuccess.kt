/*
 * Parses a raw body string into the given Type and delivers it, with headers, status code and the
 * raw text, to an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

private class CommitCraftgateSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    suspend fun invokeSuspend() {
        // clazz must not be null here, since !! throws otherwise.
        onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(), response.code(), parseResponse(clazz!!, body), body
            )
        )
    }
}
