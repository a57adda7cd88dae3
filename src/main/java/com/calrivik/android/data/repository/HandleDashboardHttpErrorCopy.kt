/*
 * Packs a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse and delivers it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun handleDashboardHttpErrorCopy(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    if (onError == null) {
        return
    }
    // A response with no error body gives null text.
    onError(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
