/*
 * Builds a RioErrorResponse from the response's headers, code and error body text, then passes it
 * to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun reportErrorResponse3(onError: ((Throwable) -> Unit)?, response: Response<*>) {
    onError?.apply {
        // The error is built only inside apply, so the error body is read only when a callback
        // exists.
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        ).also { exception ->
            onError.invoke(exception)
        }
    }
}
