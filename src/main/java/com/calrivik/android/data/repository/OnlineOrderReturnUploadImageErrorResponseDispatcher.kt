/*
 * Wraps a Retrofit error response as a RioErrorResponse and hands it to an optional callback; with
 * a null callback nothing is read or called.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class OnlineOrderReturnUploadImageErrorResponseDispatcher(private val onError: ((RioErrorResponse) -> Unit)?, private val response: Response<*>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // string() reads the error body through to its end, and a missing error body gives a null
        // rawBody.
        this.onError?.let { onError ->
            onError(
                RioErrorResponse(
                    headers = this.response.headers(),
                    code = this.response.code(),
                    rawBody = this.response.errorBody()?.string()
                )
            );
        }
    }
}
