/*
 * Reports a failed Retrofit response to an optional error callback as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun Response<*>.rioErrorResult(
    onError: ((RioErrorResponse) -> Unit)?
) {
    // The arguments, including reading the error body to a string, are evaluated only when a
    // callback is given.
    onError?.invoke(
        RioErrorResponse(
            headers(),
            code(),
            errorBody()?.string(),
        )
    )
}
