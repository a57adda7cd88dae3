/*
 * Packs a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse and hands it to the optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class GiftCardCommitErrorBodyFallbackHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit? {
        // With no callback, this returns null and leaves the error body unread.
        return onError?.invoke(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string()
            )
        )
    }
}
