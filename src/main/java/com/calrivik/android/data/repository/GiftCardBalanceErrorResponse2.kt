/*
 * Reports a failed Retrofit response's headers, status code and error body text to onError when
 * invoked.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class GiftCardBalanceErrorResponse(private val onError: ((RioErrorResponse) -> Unit)?, private val response: Response<*>) {
    /**
     * A null onError skips building the error object entirely.
     */
    operator fun invoke() = onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
