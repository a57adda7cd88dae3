package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Builds a RioErrorResponse from the response headers, code and error body
 * and passes it to [onError], if one is set.
 */
internal class ErrorBodyCallback2(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * With onError null the error body stays unread; string() consumes it, so a second run cannot
     * read it again.
     */
    fun run() = onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string()
        )
    )
}
