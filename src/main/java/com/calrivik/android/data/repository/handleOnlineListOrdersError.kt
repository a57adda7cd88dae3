/*
 * Hands a failed Retrofit response's headers, status code and error body text to an optional error
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * With a null callback, the error body is never read.
 */
internal fun handleOnlineListOrdersError(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) = onError?.invoke(
    RioErrorResponse(
        response.headers(),
        response.code(),
        response.errorBody()?.string(),
    )
)
