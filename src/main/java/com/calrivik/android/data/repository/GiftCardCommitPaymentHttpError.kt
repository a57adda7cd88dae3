/*
 * Turns a failed Retrofit response into a RioErrorResponse with headers, status code and error
 * body text, and hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * HTTP hata gövdesini [RioErrorResponse] olarak iletir.
 */
internal class GiftCardCommitPaymentHttpError(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    fun dispatch() {
        // With no callback set, returns before the error body is read.
        val cb = onError ?: return
        val headers = response.headers()
        val statusCode = response.code()
        // Null when the response carries no error body.
        val body = response.errorBody()?.string()
        cb.invoke(RioErrorResponse(headers, statusCode, body))
    }
}
