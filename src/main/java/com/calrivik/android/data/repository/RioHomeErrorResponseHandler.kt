/*
 * Packs a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse and hands it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class RioHomeErrorResponseHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    fun invoke(): Unit? {
        // When onError is null, the response and its error body are never read and the result is
        // null.
        return onError?.invoke(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string()
            )
        )
    }
}
