/*
 * Hands an optional error callback a RioErrorResponse holding the response's headers, status code
 * and error body as text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun notifyErrorResponse2(
    onError: ((Throwable) -> Unit)?,
    response: Response<String>
) {
    // Skipping a null callback leaves the body unread.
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
