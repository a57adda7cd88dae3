/*
 * Packs a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse and passes it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

inline fun deliverErrorResponseFallback(noinline onError: ((Throwable) -> Unit)?, response: Response<*>) {
    // The error body is read only when a callback is present.
    onError?.let {
        val res = RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string(),
        )
        it.invoke(res)
    }
}
