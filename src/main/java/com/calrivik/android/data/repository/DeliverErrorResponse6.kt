/*
 * Wraps a failed Response's headers, code and error body text into a RioErrorResponse and passes
 * it to onError, if one is given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun deliverErrorResponse6(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
