/*
 * Wraps a failed response's headers, status code and error body text in a RioErrorResponse for an
 * optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun deliverErrorResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.let { error ->
        error(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
