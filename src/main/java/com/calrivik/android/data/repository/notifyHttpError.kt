package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun notifyHttpError(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.let { it.string() }
        )
    )
}
