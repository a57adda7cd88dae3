/*
 * Wraps a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse and hands it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun reportHttpErrorBody(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    // With a null callback nothing happens and the error body is never read.
    onError?.let {
        it.invoke(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string(),
            )
        )
    }
}
