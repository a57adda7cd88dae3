/*
 * Turns a failed Retrofit response into a RioErrorResponse with its headers, status code and error
 * body text, then hands it to the optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class RioRepositoryImplErrorBodyHandlerAlt(
    private val onError: ((Throwable?) -> Unit)?,
    private val response: Response<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // If no callback is given, the result is null and the error body stays unread.
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
