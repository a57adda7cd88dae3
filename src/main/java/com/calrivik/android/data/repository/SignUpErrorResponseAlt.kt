/*
 * Builds a RioErrorResponse from a Retrofit response's headers, status code and error body text,
 * and passes it to onError when invoked.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class SignUpErrorResponseAlt(
    val onError: ((RioErrorResponse) -> Unit)?,
    val response: Response<*>,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null onError skips building the response, so the error body is never read.
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
