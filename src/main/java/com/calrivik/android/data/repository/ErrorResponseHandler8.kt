/*
 * run wraps a Retrofit response's headers, status code and error body text in a RioErrorResponse
 * and calls onError, returning null when onError is null.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class ErrorResponseHandler8(
    private val onError: ((Any?) -> Unit)?,
    private val response: Response<*>
) {

    fun run() = onError?.let {
        val body = response.errorBody()?.string()
        it.invoke(RioErrorResponse(response.headers(), response.code(), body))
    }
}
