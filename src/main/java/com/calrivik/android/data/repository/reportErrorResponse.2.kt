package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun reportErrorResponse(onError: ((Throwable) -> Unit)?, response: Response<*>) {
    // The error body is read only when onError is set; null if absent.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
