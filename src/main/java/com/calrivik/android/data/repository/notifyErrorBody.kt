/*
 * Reports a failed Retrofit response to onError as a RioErrorResponse; with a null onError the
 * error body is never read.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun notifyErrorBody(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
