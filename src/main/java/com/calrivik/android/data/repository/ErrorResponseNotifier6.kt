/*
 * A suspend function object over CoroutineScope that builds a RioErrorResponse from the response
 * and passes it to onError. It returns null when onError is absent and Unit otherwise.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class ErrorResponseNotifier6(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
