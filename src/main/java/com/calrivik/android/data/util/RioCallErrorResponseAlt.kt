/*
 * Wraps a failed Retrofit response as a RioErrorResponse for an optional error callback.
 */
package com.calrivik.android.data.util

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun rioCallErrorResponseAlt(onError: ((RioErrorResponse) -> Unit)?, errorResponse: Response<*>) {
    onError?.let {
        // Body text is null when the response carries no error body.
        it(RioErrorResponse(errorResponse.headers(), errorResponse.code(), errorResponse.errorBody()?.string()))
    }
}
