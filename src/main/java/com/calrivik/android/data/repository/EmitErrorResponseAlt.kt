/*
 * Wraps a Retrofit reply's headers, code and error-body text in a RioErrorResponse for onError.
 * Returns null if onError is null, else Unit.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun emitErrorResponseAlt(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>): Unit? {
    return onError?.let { invoke ->
        invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
