/*
 * Wraps the headers, status code and error body text of a failed Retrofit response in a
 * RioErrorResponse, and hands it to an optional callback when invoked.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class AddIdentityInfoOnHttpError(private val onError: ((RioErrorResponse) -> Unit)?,
                                          private val response: Response<*>) {

    operator fun invoke() {
        // The error body is only read when someone listens for it
        if (onError == null) return
        val headers = response.headers()
        val statusCode = response.code()
        var errorBody: String? = null
        // errorBody stays null when Retrofit has no error body; string() reads the body stream.
        response.errorBody()?.let { errorBody = it.string() }
        onError.invoke(RioErrorResponse(headers, statusCode, errorBody))
    }
}
