/*
 * Wraps a failed Retrofit response's headers, code and error body text in a RioErrorResponse, and
 * gives it to onError when onError is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class ResponseErrorInvoker(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend fun invokeSuspend() {
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
