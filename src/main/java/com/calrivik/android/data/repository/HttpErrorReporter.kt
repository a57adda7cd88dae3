/*
 * Turns a failed Retrofit response into a RioErrorResponse and hands it to an optional error
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class HttpErrorReporter(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    /**
     * With no callback, this returns null and leaves the error body unread; a missing error body
     * becomes a null body string.
     */
    fun run() = onError?.let { handler ->
        handler(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string(),
            )
        )
    }
}
