/*
 * Wraps a failed Retrofit response's headers, status code and error body text in a
 * RioErrorResponse for an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * HTTP hata gövdesini [RioErrorResponse] olarak iletir.
 */
internal class GiftCardCommitPaymentHttpErrorAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    fun dispatch() {
        // Without a callback, nothing is read from the response.
        val cb = onError ?: return
        val headers = response.headers()
        val statusCode = response.code()
        // Stays null if the response has no error body.
        val body = response.errorBody()?.string()
        cb.invoke(RioErrorResponse(headers, statusCode, body))
    }
}
