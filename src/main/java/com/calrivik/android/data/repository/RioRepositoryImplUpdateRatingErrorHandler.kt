/*
 * Wraps a failed Retrofit response's headers, status code and error body text in a
 * RioErrorResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class RioRepositoryImplUpdateRatingErrorHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    fun execute() {
        // Skipped entirely when onError is null.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
