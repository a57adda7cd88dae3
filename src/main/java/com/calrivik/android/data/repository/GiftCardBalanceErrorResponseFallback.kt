/*
 * Invoking builds a RioErrorResponse from the response's headers, code and error body string, then
 * hands it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class GiftCardBalanceErrorResponseFallback(private val onError: ((RioErrorResponse) -> Unit)?, private val response: Response<*>) {
    /**
     * A missing error body gives null text.
     */
    operator fun invoke() = onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
