/*
 * When onError is set, wraps a Retrofit response's headers, code and error body text into a
 * RioErrorResponse and passes it on. Otherwise it returns null.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal inline fun handleErrorResponse6(
    noinline onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
): Unit? {
    return onError?.let {
        it(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
