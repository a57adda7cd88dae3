package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun reportErrorResponse(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>
) {
    onError?.let {
        // errorBody may be null. string() reads the body once, so it cannot be read again
        // afterwards.
        val exception = RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
        onError(exception)
    }
}
