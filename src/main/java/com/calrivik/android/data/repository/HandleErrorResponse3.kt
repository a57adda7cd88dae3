/*
 * Turns a failed Retrofit response into a RioErrorResponse for an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun <E : RioErrorResponse> handleErrorResponse(
    onError: ((E) -> Unit)?,
    response: Response<*>,
) {
    // Skipped entirely when onError is null; the built object is cast to E unchecked.
    onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string()
        ) as E
    )
}
