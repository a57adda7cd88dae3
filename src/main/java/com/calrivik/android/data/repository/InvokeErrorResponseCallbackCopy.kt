/*
 * Wraps a Retrofit response's headers, status code and error body text in a RioErrorResponse and
 * passes it to onError when present.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun invokeErrorResponseCallbackCopy(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    onError?.let {
        it(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string(),
            )
        )
    }
}
