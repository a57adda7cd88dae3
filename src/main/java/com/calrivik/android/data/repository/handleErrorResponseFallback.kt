/*
 * Builds a RioErrorResponse from the retrofit response's headers, code and error body text and
 * passes it to onError, in the same way as handleErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun handleErrorResponseFallback(onError: Function1<Any?, Unit>?, response: Response<*>) {
    if (onError != null) {
        val headers = response.headers()
        val code = response.code()
        val errorBody = response.errorBody()
        onError.invoke(RioErrorResponse(headers, code, errorBody?.string()))
    }
}
