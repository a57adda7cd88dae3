/*
 * Wraps a Retrofit error response's headers, status code and error body text in a RioErrorResponse
 * for onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun notifyErrorResponse(
    onError: ((Any?) -> Unit)?,
    response: Response<*>
) {
    // A null onError makes the call a no-op, and the error body is then never read.
    onError?.let {
        it(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
