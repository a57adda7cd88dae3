/*
 * Reports a failed Retrofit response to an optional callback as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class RemoveAddressErrorResponse(
    private val onError: ((RioErrorResponse) -> Unit)?,

    private val response: Response<*>
) {
    internal operator fun invoke() {
        // Nothing happens when onError is null; errorBody()?.string() gives the body text, or null
        // when there is no error body.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
