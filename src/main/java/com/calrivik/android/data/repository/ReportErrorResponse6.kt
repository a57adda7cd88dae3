/*
 * Hands an optional error callback a RioErrorResponse built from the response's headers, status
 * code and error body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Calls callback for error response
 * */
internal fun reportErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    onError?.let {
        val headers = response.headers()
        val code = response.code()
        // This runs only when a callback is set, and string() consumes the body; a missing error
        // body is passed on as null.
        val errorBody = response.errorBody()?.string()

        it.invoke(RioErrorResponse(headers, code, errorBody))
    }
}
