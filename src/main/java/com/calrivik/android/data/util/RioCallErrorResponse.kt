/*
 * Wraps a failed Retrofit response as a RioErrorResponse for an optional error callback.
 */
package com.calrivik.android.data.util

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun rioCallErrorResponse(onError: ((RioErrorResponse) -> Unit)?, errorResponse: Response<*>) {
    // With no callback, nothing is built and the error body is left unread.
    onError?.let {
        it(RioErrorResponse(errorResponse.headers(), errorResponse.code(), errorResponse.errorBody()?.string()))
    }
}
