/*
 * Repeats AddIdentityInfoOnHttpError step for step: it copies the headers, status code and error
 * body text of a failed Retrofit response into a RioErrorResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class AddIdentityInfoOnHttpErrorAlt(private val onError: ((RioErrorResponse) -> Unit)?,
                                                            private val response: Response<*>) {
    operator fun invoke() {
        // The error body is only read when someone listens for it
        if (onError == null) return
        val headers = response.headers()
        val statusCode = response.code()
        var errorBody: String? = null
        // string() reads the body stream, and a missing body leaves errorBody null.
        response.errorBody()?.let { errorBody = it.string() }
        onError.invoke(RioErrorResponse(headers, statusCode, errorBody))
    }
}
