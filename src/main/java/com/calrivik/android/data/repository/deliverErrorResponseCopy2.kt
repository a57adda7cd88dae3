/*
 * Builds a RioErrorResponse from the headers, status code and error-body string (null when absent)
 * and passes it to onError if set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal inline fun deliverErrorResponseCopy(
    response: Response<*>,
    noinline onError: ((RioErrorResponse) -> Unit)?
) {
    onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string()
        )
    )
}
