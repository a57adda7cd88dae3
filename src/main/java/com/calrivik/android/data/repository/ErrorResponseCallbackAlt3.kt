/*
 * Calls onError, if present, with a RioErrorResponse made from the Retrofit response's headers,
 * status code and error body string; callers need a coroutine.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class ErrorResponseCallbackAlt3(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend operator fun invoke() {
        onError?.let {
            it(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
        }
    }
}
