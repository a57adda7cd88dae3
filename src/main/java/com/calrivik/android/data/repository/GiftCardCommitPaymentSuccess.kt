/*
 * Parses a successful response body string into the type described by clazz, then passes it with
 * headers, status code and the raw body to an optional success callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Cevap gövdesini [clazz] tipine parse edip [onSuccess] ile iletir.
 */
internal class GiftCardCommitPaymentSuccess<T : Any>(
    private val onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type,
    private val body: String,
) {
    fun dispatch() {
        // No parsing is done when no callback is set.
        val cb = onSuccess ?: return
        // The cast to T is unchecked at runtime, so a mismatch between clazz and T appears only
        // where the value is later used.
        @Suppress("UNCHECKED_CAST")
        val parsed = parseResponse<Any?>(clazz, body) as T
        val headers = response.headers()
        val statusCode = response.code()
        cb.invoke(
            RioCloudSuccessResponse(
                headers,
                statusCode,
                parsed,
                body,
            ),
        )
    }
}
