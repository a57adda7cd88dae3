/*
 * Reports a Retrofit response to an optional error callback as a RioErrorResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun invokeErrorResponseCallback(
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
