/*
 * Reports a Retrofit error response to an optional callback as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class ErrorBodyFallbackDispatcher(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<out Any?>
) {

    operator fun invoke() {
        // Without a callback the error body is never read, and a missing body gives null text.
        onError?.let { error ->
            error.invoke(
                RioErrorResponse(
                    response.headers(),
                    response.code(),
                    response.errorBody()?.string()
                )
            )
        }
    }
}
