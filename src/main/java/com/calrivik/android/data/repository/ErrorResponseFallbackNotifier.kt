/*
 * Wraps a Retrofit response's headers, status code and error body text in a RioErrorResponse and
 * hands it to onError, if one is given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun notifyErrorResponseFallback(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) = onError?.let {
    it(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string(),
        ),
    )
}
