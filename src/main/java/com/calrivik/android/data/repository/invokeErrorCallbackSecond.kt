/*
 * Gives onError a RioErrorResponse built from the response's headers, code and error body string.
 * rawBody is null when there is no error body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun invokeErrorCallbackSecond(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) = onError?.invoke(
    RioErrorResponse(
        headers = response.headers(),
        code = response.code(),
        rawBody = response.errorBody()?.string()
    )
)
