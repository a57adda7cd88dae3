/*
 * Packages a Retrofit response's headers, status code and error body text into a RioErrorResponse
 * for the error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class HttpErrorReporterAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    /**
     * When onError is null, nothing is built and run() returns null.
     */
    fun run() = onError?.let { handler ->
        handler(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
