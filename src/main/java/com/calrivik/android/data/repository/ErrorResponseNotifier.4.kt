package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun notifyErrorResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    // The error body is read only when onError is set; string() consumes it.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
