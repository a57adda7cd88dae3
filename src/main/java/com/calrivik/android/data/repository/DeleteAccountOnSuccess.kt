/*
 * Parses a successful response body into T and delivers it, with headers, status code and the raw
 * text, to the optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse

import java.lang.reflect.Type

import retrofit2.Response

private class DeleteAccountOnSuccess<T>(
    private val onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String,
) {
    operator fun invoke() {
        // When onSuccess is set, clazz must be non-null or the !! throws NullPointerException;
        // with no callback the safe call skips the parsing.
        onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body))
    }
}
