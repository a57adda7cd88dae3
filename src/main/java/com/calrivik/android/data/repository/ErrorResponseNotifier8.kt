/*
 * Wraps a Retrofit response's headers, status code and error body text in a RioErrorResponse for
 * an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun notifyErrorResponse(
    onError: ((Throwable) -> Unit)?,
    response: Response<String>
) {
    // With a null callback the error body is never read.
    if (onError != null) {
        onError.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
