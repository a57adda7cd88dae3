/*
 * Passes onError a RioErrorResponse built from a Retrofit reply's headers, code and error-body
 * text; does nothing without onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun emitErrorResponse(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.let { invoke ->
        invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
