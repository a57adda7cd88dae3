/*
 * Wraps a Retrofit error response into a RioErrorResponse and passes it to the optional onError
 * handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class OnlineOrderErrorResponseCall1(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The error body is read only when onError is set, and it becomes null when the response
        // has none.
        onError?.invoke(
            RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
        )
    }
}
