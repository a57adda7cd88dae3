/*
 * Forwards a failed Retrofit response to an optional error handler as its headers, status code and
 * error body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class FaqErrorResponseFallbackCallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // With no handler, this yields null and leaves the error body unread.
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
