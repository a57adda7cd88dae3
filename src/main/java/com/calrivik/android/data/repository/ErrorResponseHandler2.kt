/*
 * Turns a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse and passes it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseHandler2(
    private val onError: ((Any?) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * With no callback set, this returns null and does not build the error object.
     */
    suspend fun handle(): Unit? {
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
