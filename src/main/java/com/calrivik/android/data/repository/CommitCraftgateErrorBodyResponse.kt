/*
 * Packs a Retrofit response's headers, status code and error body text into a RioErrorResponse for
 * an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class CommitCraftgateErrorBodyResponse(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend fun invokeSuspend() {
        // Nothing runs when onError is null, and a missing error body gives null text.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
