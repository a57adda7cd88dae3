/*
 * Hands the response's headers, status code and error body text to onError as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * A null onError skips reading the error body and yields null.
 */
suspend fun handleErrorResponse(onError: ((response: RioErrorResponse) -> Unit)?, response: Response<*>) =
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
