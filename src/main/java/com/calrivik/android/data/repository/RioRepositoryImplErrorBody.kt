/*
 * Packs a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse for an optional handler.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun handleErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<out Any>
) {
    // A null handler skips everything, so the error body is left unread.
    onError?.let { error ->
        error(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string()
            )
        )
    }
}
