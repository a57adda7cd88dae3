/*
 * Carries a successful Retrofit response, its already-read body text and a target type, and passes
 * the optional callback a RioCloudSuccessResponse holding the headers, the status code, the body
 * parsed into that type and the raw text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal class UpsertNonMemberAddressSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    /**
     * If onSuccess is null, the safe call skips building the response, so nothing is parsed; if it
     * is set, clazz must be non-null or the !! throws.
     */
    fun invokeSuspend() = onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            clazz!!.parseResponse(body),
            body
        )
    )
}
