/*
 * Passes a failed Retrofit response's headers, status code and error body text to the optional
 * error handler as a RioErrorResponse on invoke; with no handler, nothing is read.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class OnlineOrderDetailErrorFallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        onError?.let {
            val responseHeaders = response.headers()
            val responseCode = response.code()
            // The body stream is consumed here and cannot be read again; a null error body gives
            // null text.
            val errorBody = response.errorBody()?.string()
            it.invoke(
                RioErrorResponse(
                    responseHeaders,
                    responseCode,
                    errorBody,
                )
            )
        }
    }
}
