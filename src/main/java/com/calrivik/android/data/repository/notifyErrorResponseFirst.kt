/*
 * Wraps a Retrofit response's headers, code and error body text in a RioErrorResponse and passes
 * it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun notifyErrorResponseFirst(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    if (onError != null) {
        // Nothing is read when onError is null. A missing error body yields a null raw body.
        val errorResponse = RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string(),
        )

        onError(errorResponse)
    }
}
