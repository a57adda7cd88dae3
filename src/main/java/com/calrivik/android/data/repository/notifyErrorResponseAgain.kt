/*
 * Builds a RioErrorResponse from a failed Retrofit response's headers, status code and error body
 * text, then passes it to onError if it is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal suspend fun notifyErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) = onError?.invoke(
    RioErrorResponse(
        response.headers(),
        response.code(),
        response.errorBody()?.string(),
    )
)
