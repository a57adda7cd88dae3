/*
 * Wraps a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse for onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun errorResponseCopyAction(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // With no callback, nothing is built and the body stays unread.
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
