/*
 * Reports a failed Retrofit response to onError as a RioErrorResponse built from its headers,
 * status code and error body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun deliverErrorFromResponse(
    onError: ((Throwable) -> Unit)?,
    response: Response<*>
) {
    onError ?: return
    onError(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string()
        )
    )
}
