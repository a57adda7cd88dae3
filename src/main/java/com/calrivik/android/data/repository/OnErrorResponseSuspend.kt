/*
 * Suspending function object that builds an error value from the response headers, status code and
 * error body, then passes it to the optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class OnErrorResponseSuspend(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string(),
            ),
        )
    }

}
