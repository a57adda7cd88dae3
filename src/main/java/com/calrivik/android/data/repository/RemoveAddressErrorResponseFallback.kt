/*
 * Builds a RioErrorResponse from a Retrofit response's headers, status code and error body, then
 * hands it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class RemoveAddressErrorResponseFallback(
    private val onError: ((RioErrorResponse) -> Unit)?,

    private val response: Response<*>
) {
    internal operator fun invoke() {
        // With a null callback the arguments are never evaluated, so the error body is not read.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
