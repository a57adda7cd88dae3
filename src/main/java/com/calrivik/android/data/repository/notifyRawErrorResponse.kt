/*
 * Builds a RioErrorResponse from the response's headers, code and error body text and gives it to
 * onError; with no handler, the body is never read.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun notifyRawErrorResponse(
    onError: ((Any?) -> Unit)?,
    response: Response<*>
) {
    onError?.let {
        it(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
