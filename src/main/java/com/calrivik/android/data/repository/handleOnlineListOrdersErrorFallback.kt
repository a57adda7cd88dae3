/*
 * Builds the same RioErrorResponse as the primary error handler, from headers, code and error
 * body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * ResponseBody.string() consumes the body, so it cannot be read again.
 */
internal fun handleOnlineListOrdersErrorFallback(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) = onError?.invoke(
    RioErrorResponse(
        response.headers(),
        response.code(),
        response.errorBody()?.string(),
    )
)
