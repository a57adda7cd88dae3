/*
 * Reports a failed Retrofit response to an optional callback as a RioErrorResponse built from its
 * headers, code and error text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun handleRioErrorFallback(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            statusCode = response.code(),
            body = response.errorBody()?.string()
        )
    )
}
