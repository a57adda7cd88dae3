/*
 * Reads a failed Retrofit response's error body as text, then passes it with headers and code to
 * the optional onError callback as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseHandlerSecond(
    private val onError: ((Any?) -> Unit)?,
    private val response: Response<*>
)
{
    suspend fun run()
    {
        onError?.let {
            // The error body is null-safe, so rawBody is null when none exists; string() consumes
            // the body, so it is read only once.
            val errorBody = response.errorBody()?.string()
            it.invoke(
                RioErrorResponse(
                    headers = response.headers(),
                    code = response.code(),
                    rawBody = errorBody
                )
            )
        }
    }
}
