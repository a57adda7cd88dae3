package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

suspend fun <T> notifyErrorResponse(
    onError: ((Any?) -> Unit)?,
    response: Response<T>,
) = onError?.run {
    // string() consumes the error body, so it can be read only once; a missing body gives null.
    this(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
