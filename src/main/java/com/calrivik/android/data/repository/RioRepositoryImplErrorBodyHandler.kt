/*
 * Turns a failed Retrofit response into a RioErrorResponse with its headers, status code and error
 * body text, then passes it to the optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class RioRepositoryImplErrorBodyHandler(
    private val onError: ((Throwable?) -> Unit)?,
    private val response: Response<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // When onError is null, the whole expression is null and the error body is never read.
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
