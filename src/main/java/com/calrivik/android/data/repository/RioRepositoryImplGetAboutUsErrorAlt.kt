/*
 * Reports a non-success Retrofit response to an optional error callback as a RioErrorResponse of
 * headers, status code and body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class RioRepositoryImplGetAboutUsErrorAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * A missing error body gives a null body field rather than failing.
     */
    fun invoke() = onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            statusCode = response.code(),
            body = response.errorBody()?.string()
        )
    )
}
