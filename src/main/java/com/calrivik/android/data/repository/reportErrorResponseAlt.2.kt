package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun reportErrorResponseAlt(onError: ((Throwable) -> Unit)?, response: Response<*>) {
    // Same steps as reportErrorResponse; a missing error body is passed on as null.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
