/*
 * Converts a failed Retrofit response into a RioErrorResponse and hands it to an optional
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class AvailablePaymentMethodsErrorFallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {

    operator fun invoke() {
        // Arguments are evaluated only for a non-null onError; headers, status code and error body
        // text are copied over.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
