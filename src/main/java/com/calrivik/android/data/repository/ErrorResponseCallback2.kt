/*
 * Builds a RioErrorResponse from a Retrofit response's headers, status code and error body text,
 * and passes it to onError. invokeSuspend returns null if onError is null, else Unit.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseCallback2(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    fun invokeSuspend(): Unit? {
        return onError?.let {
            val head = response.headers()
            val code = response.code()
            // errorBody() is null for a successful response, giving a null rawBody.
            val error = response.errorBody()?.string()
            it.invoke(RioErrorResponse(head, code, error))
        }
    }
}
