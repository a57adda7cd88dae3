package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Passes the response's error body to the error callback.
 */
class ErrorResponseDispatch2(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * string() consumes the error body, so it can be read once. A missing error body gives null.
     */
    fun execute() {
        onError?.invoke(
            RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
        )
    }
}
