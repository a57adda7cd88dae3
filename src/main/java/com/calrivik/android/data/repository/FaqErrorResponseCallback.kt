/*
 * Packages a Retrofit error response's headers, status code and error body text for an optional
 * error handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class FaqErrorResponseCallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // Returns null without reading the error body when no handler is set.
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }

}
