/*
 * Wraps a failed Retrofit response's headers, status code and error body text into a
 * RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun Response<*>.rioErrorResultCopy(
    onError: ((RioErrorResponse) -> Unit)?
) {
    // With a null callback the safe call skips everything, so the error body stays unread.
    onError?.invoke(
        RioErrorResponse(
            headers(),
            code(),
            errorBody()?.string(),
        )
    )
}
