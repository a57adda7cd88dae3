/*
 * Builds a RioErrorResponse from a failed Retrofit response's headers, code and error text, and
 * passes it to the optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class GiftCardCommitErrorBodyHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * The error body is read with string(), and an OkHttp body can be consumed only once.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit? {
        return onError?.invoke(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string()
            )
        )
    }
}
