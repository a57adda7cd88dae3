package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

// Wraps an unsuccessful response and its error body into a RioErrorResponse for onError.
class ErrorResponseHandler7(
    private val onError: ((Any?) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * The error body can be read only once, so call this once per response. A missing body yields
     * null.
     */
    suspend fun handle(): Unit? {
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
