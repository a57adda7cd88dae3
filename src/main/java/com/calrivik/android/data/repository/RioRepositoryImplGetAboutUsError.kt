/*
 * Packs a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse for an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class RioRepositoryImplGetAboutUsError(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * With no callback set, the error body is never read.
     */
    fun invoke() = onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            statusCode = response.code(),
            body = response.errorBody()?.string()
        )
    )
}
