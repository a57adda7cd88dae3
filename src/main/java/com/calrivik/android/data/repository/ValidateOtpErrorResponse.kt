/*
 * Wraps a failed Retrofit response's headers, status code and error-body text in a
 * RioErrorResponse and passes it to onError, when one is given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import retrofit2.Response

internal fun validateOtpErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    httpResponse: Response<*>
) = onError?.let {
    onError(
        RioErrorResponse(
            httpResponse.headers(),
            httpResponse.code(),
            httpResponse.errorBody()?.string()
        )
    )
}
