/*
 * Turns a stored Retrofit error response into a RioErrorResponse and reports it to the onError
 * handler, if one was given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class OnlineOrderErrorResponseCall2(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Headers, status code and error body text are copied as they are, with no parsing.
        onError?.invoke(
            RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
        )
    }
}
