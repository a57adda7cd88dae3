/*
 * Same as errorBodyReturned: turns headers, status code and error body text into a
 * RioErrorResponse for the optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal suspend fun errorBodyReturnedAlt(
    onError: ((RioErrorResponse) -> Unit)? = null,
    response: Response<Any>
) {
    if (onError != null) {
        onError(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
