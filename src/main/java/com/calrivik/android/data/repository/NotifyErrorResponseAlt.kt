/*
 * Builds a RioErrorResponse from a Retrofit response's headers, code and error body text and
 * passes it to onError; with no callback, nothing is built.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun notifyErrorResponseAlt(
    onError: ((error: RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    onError?.let {
        it(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string()
            )
        )
    }
}
