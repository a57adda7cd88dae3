/*
 * Builds a RioErrorResponse from a failed Retrofit response's headers, code and error body text,
 * and passes it to the optional onError callback; with no callback, the body is never read.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseHandlerFirst(
    private val onError: ((Any?) -> Unit)?,
    private val response: Response<*>
)
{
    suspend fun run()
    {
        onError?.let {
            it.invoke(
                RioErrorResponse(
                    headers = response.headers(),
                    code = response.code(),
                    rawBody = response.errorBody()?.string()
                )
            )
        }
    }
}
