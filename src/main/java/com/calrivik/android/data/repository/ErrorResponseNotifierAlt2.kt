/*
 * Suspend callable that reports a failed Retrofit response to an optional error callback as a
 * RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class ErrorResponseNotifierAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With no callback, this returns null and leaves the error body unread, since string() is
        // what consumes that body.
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
