/*
 * Converts a failed Retrofit response into a RioErrorResponse for an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun handleErrorBodyFallback(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    // With no callback, the error body is never read.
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
