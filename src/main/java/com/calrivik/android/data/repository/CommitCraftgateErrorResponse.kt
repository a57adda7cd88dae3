/*
 * Delivers a Retrofit response's headers, status code and error body text to an optional callback
 * as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class CommitCraftgateErrorResponse(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend fun invokeSuspend() {
        // Calling string() reads the error body once, and a missing body gives null.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
