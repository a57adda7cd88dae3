/*
 * Hands an optional callback a RioErrorResponse made from a Retrofit response's headers, status
 * code and error body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun <E : RioErrorResponse> handleErrorResponseFallback(
    onError: ((E) -> Unit)?,
    response: Response<*>,
) {
    // A null onError skips the build and leaves the error body unread.
    onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string()
        ) as E
    )
}
