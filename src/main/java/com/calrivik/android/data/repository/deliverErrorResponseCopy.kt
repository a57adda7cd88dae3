/*
 * Does the same work as deliverErrorResponse: it turns headers, code and error body text into a
 * RioErrorResponse for a non-null onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun deliverErrorResponseCopy(onError: ((Any?) -> Unit)?, response: Response<*>) {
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
