/*
 * Does the same wrapping as handleErrorResponse: headers, code and raw error text go into a
 * RioErrorResponse passed to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun handleErrorResponseAlt(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<out Any>
) {
    // The error body is read with string(), which consumes it, so only one reader can get its
    // text.
    onError?.let { error ->
        error(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string()
            )
        )
    }
}
