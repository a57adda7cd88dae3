/*
 * Wraps a Retrofit response's headers, code and error-body text into a RioErrorResponse for
 * onError; without a callback, nothing is read.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal inline fun deliverErrorResponse(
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
