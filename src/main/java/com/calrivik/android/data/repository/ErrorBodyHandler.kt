/*
 * Hands a RioErrorResponse, built from a Retrofit response's headers, code and error body text, to
 * an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun handleErrorBody(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    if (onError != null) {
        onError(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
