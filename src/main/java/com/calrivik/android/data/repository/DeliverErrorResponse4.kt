/*
 * Wraps a failed Retrofit response's headers, status code and error body text in a
 * RioErrorResponse for an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

inline fun deliverErrorResponse(noinline onError: ((Throwable) -> Unit)?, response: Response<*>) {
    // With a null callback, nothing is built and the error body is never read.
    onError?.let {
        val res = RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string(),
        )
        it.invoke(res)
    }
}
