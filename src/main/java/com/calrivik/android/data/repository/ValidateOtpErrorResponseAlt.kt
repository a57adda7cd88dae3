/*
 * Reports an HTTP error to onError as a RioErrorResponse built from headers, status code and
 * error-body text; returns null without onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import retrofit2.Response

internal fun validateOtpErrorResponseAlt(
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
