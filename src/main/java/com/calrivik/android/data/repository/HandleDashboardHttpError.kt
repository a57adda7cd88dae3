/*
 * Turns a failed Retrofit response into a RioErrorResponse of headers, status code and error body
 * text, then passes it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun handleDashboardHttpError(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    // Returning here means the error body is never read when no one listens.
    if (onError == null) {
        return
    }
    onError(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
