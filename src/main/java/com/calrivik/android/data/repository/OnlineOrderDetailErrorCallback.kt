/*
 * Turns a failed Retrofit response into a RioErrorResponse of headers, status code and error body
 * text, and passes it to the error handler on invoke; a null handler makes the call do nothing.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class OnlineOrderDetailErrorCallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        onError?.let {
            val responseHeaders = response.headers()
            val responseCode = response.code()
            // Reading the error body consumes its stream, so it can be read only once; a missing
            // body yields null.
            val body = response.errorBody()?.string()
            it.invoke(
                RioErrorResponse(
                    responseHeaders,
                    responseCode,
                    body,
                )
            )
        }
    }
}
