/*
 * Delivers a failed Retrofit response to an optional error callback when invoked.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class AvailablePaymentMethodsError(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {

    operator fun invoke() {
        // A null onError skips the whole call, so the error body is not read; a missing body gives
        // a null text.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
